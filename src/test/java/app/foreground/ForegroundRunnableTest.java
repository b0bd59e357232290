/*
 * Exercises the two ForegroundRunnable constructors used here. The service form, given an id, a
 * notification and a type, must put that service in the foreground with that notification. The
 * callback form must pass two ints and a Bundle on to onActivityResized in the same order.
 * Robolectric's service shadow records the last foreground notification and id, and the anonymous
 * callback copies its arguments into arrays the test reads.
 */
package app.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.work.impl.foreground.SystemForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tabs.SessionCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundRunnableTest {

    @Test
    public void startsTheWorkManagerForegroundServiceWithItsNotification() {
        // The service is built but not driven through its lifecycle. The shadow still records the
        // startForeground call.
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "work").build();

        // A foreground service type is passed, but only the notification and the id are checked.
        new ForegroundRunnable(service, 42, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC).run();

        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals(42, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void forwardsAnActivityResizeToTheSessionCallback() {
        Bundle extras = new Bundle();
        // One-element arrays let the anonymous callback store values from inside its method, since
        // captured locals must be effectively final.
        int[] seen = new int[2];
        Bundle[] seenExtras = new Bundle[1];
        SessionCallback session = new SessionCallback(new CustomTabsCallback() {
            @Override
            public void onActivityResized(int height, int width, Bundle bundle) {
                seen[0] = height;
                seen[1] = width;
                seenExtras[0] = bundle;
            }
        });

        // 800 must arrive as the height and 480 as the width.
        new ForegroundRunnable(session, 800, 480, extras).run();

        assertEquals(800, seen[0]);
        assertEquals(480, seen[1]);
        assertSame(extras, seenExtras[0]);
    }
}
