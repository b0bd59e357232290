/*
 * Runs DispatchTask on an 800x600 solid red bitmap and decodes the PNG it writes into a byte
 * stream registered for one MediaStore image URI. setUp installs a fresh SubscriptionHelper in
 * AppController before each test, and the second test then sets it to subscribed. The unsubscribed
 * test checks the insert's display name and relative path, that the top-left pixel stays red while
 * the bottom-right corner changes, the toast text, and the last analytics event.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;

import com.ai.dalleai.AppController;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import storage.SubscriptionHelper;

/** DispatchTask type 7: save a result image to the gallery, stamped unless subscribed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveImageTaskTest {
    private Activity activity;
    private ContentResolver resolver;
    /**
     * Collects every byte the task writes to the registered URI. JUnit builds a new test object
     * per method, so each test starts with an empty stream.
     */
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        resolver = activity.getContentResolver();
        AppController.subscriptionHelper = new SubscriptionHelper(activity);
        // Registers the stream for the URI the insert is expected to return, so the task's output
        // lands in written. If the insert produced another URI, save would decode no bytes and get
        // null.
        shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written);
    }

    private Bitmap save() {
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The task runs synchronously on the test thread. Its last argument, "result1", is
        // expected to become the display name "result1.png".
        new DispatchTask(activity, resolver, new BitmapDrawable(activity.getResources(), picture), "result1").run();
        byte[] png = written.toByteArray();
        // decodeByteArray returns null when nothing was written, so an empty stream fails at the
        // first use of the bitmap.
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void unsubscribedSaveStampsTheWatermarkIntoDcimDalle() {
        Bitmap saved = save();

        ContentValues values = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals("result1.png", values.getAsString("_display_name"));
        assertEquals("DCIM/Dalle", values.getAsString("relative_path"));
        assertEquals(800, saved.getWidth());
        // The point (10, 10) near the top-left must keep the original colour, while the point
        // (790, 590) near the bottom-right corner must differ from it.
        assertEquals(Color.RED, saved.getPixel(10, 10));
        assertNotEquals(Color.RED, saved.getPixel(790, 590));
        assertEquals(activity.getString(com.ai.dalleai.R.string.image_downloaded), ShadowToast.getTextOfLatestToast());
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        // Only the newest event is checked, so earlier events logged during setup do not matter.
        assertEquals("CU_EXTRA_ImageDownload", events.get(events.size() - 1).first);
    }

    @Test
    public void subscribedSaveKeepsTheImageUnstamped() {
        AppController.subscriptionHelper.setSubscribed(true);

        Bitmap saved = save();

        // With a subscription, even the bottom-right corner keeps the original red.
        assertEquals(Color.RED, saved.getPixel(790, 590));
    }
}
