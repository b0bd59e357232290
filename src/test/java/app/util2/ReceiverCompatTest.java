/*
 * Checks that ReceiverCompat registers a receiver that gets app broadcasts, and that it builds an
 * offline notification channel which can be found again after the manager creates it.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class ReceiverCompatTest {
    @Test
    public void registeredReceiverGetsBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        L2.I_2 receiver = new L2.I_2() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // Registration goes through ReceiverCompat, with an action this test alone sends.
        ReceiverCompat.registerInternalReceiver(context, receiver, new IntentFilter("com.ai.dalleai.TEST"));
        context.sendBroadcast(new Intent("com.ai.dalleai.TEST"));
        // Broadcasts are delivered on the main looper, so the looper must run before the count is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void offlineChannelIsCreatedAndFound() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        NotificationChannel channel = ReceiverCompat.createOfflineChannel(NotificationManager.IMPORTANCE_LOW);
        // The badge is turned off before the manager creates the channel, so the lookup must
        // return the stored settings.
        ReceiverCompat.hideChannelBadge(channel);
        manager.createNotificationChannel(channel);
        NotificationChannel found = ReceiverCompat.getOfflineChannel(manager);
        assertEquals(NotificationManager.IMPORTANCE_LOW, found.getImportance());
        assertFalse(found.canShowBadge());
    }
}
