/*
 * Tests the buttons of the text-to-image result screen against a local image server. The shown
 * helper starts the server, writes the server address, prompt and aspect ratio into the static
 * AppSettings, then builds the activity and waits until a picture is shown. The save, share, copy
 * and full-view buttons are checked against the shown image. Upscale is checked for a generated
 * URL and for an edited file handed back through pendingImagePath on resume. The server is stopped
 * after each test.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.ai.dalleai.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.ImageApiServer;
import tools.AppSettings;

/** The buttons of the text-to-image result screen, on an image the stand-in server made. */
@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {
    /**
     * Set by shown. Every test here calls shown, which the stop after each test relies on.
     */
    ImageApiServer server;
    /**
     * Kept so a test can pause and resume the same activity to deliver a pending edited image.
     */
    ActivityController<GeneratedImageActivity> controller;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds, and idles the main looper so
     * results posted from background loads are applied. On timeout it just returns, and the
     * assertion that follows reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The width of the picture in the result view; 0 while a load is under way. */
    private static int shownWidth(GeneratedImageActivity activity) {
        Drawable drawable = activity.binding.starIcon.getDrawable();
        return drawable == null ? 0 : ((BitmapDrawable) drawable).getBitmap().getWidth();
    }

    private GeneratedImageActivity shown() throws Exception {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        // The address is read back from the server after it starts and stored before the activity
        // is built, because the activity reads AppSettings during setup.
        AppSettings.baseUrl = server.baseUrl();
        AppSettings.prompt = "a castle on a hill";
        AppSettings.aspectRatio = "square";
        // Cleared so no edited image from an earlier test is shown on the first resume.
        AppSettings.pendingImagePath = null;
        controller = Robolectric.buildActivity(GeneratedImageActivity.class).setup();
        GeneratedImageActivity activity = controller.get();
        waitFor(() -> activity.placeholderDrawable != null);
        return activity;
    }

    @Test
    public void saveShareCopyAndFullViewUseTheShownImage() throws Exception {
        GeneratedImageActivity activity = shown();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Captures the bytes the save writes to the images row at id 1, which the test expects the
        // save's insert to return.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), png);
        activity.binding.checkIcon.performClick();
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // The saved PNG decodes at 512 pixels wide and was inserted with relative_path DCIM/Dalle,
        // followed by the downloaded toast.
        assertEquals(512, saved.getWidth());
        assertEquals("DCIM/Dalle", shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("relative_path"));
        assertEquals(activity.getString(R.string.image_downloaded), ShadowToast.getTextOfLatestToast());

        activity.binding.shareIcon.performClick();
        // Share starts a chooser. The inner send carries a PNG stream whose uri comes from the
        // app's own provider authority.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals("com.ai.dalleai.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        activity.binding.titleText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The title tap puts the current imagePath on the clipboard.
        assertEquals(activity.imagePath, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.binding.logoIcon.performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        // The full view gets the same path as imageUrl. It loads a bitmap into zoomImage, and a
        // tap on imageView closes it.
        assertEquals(activity.imagePath, full.getStringExtra("imageUrl"));
        ImageFullViewActivity view = Robolectric.buildActivity(ImageFullViewActivity.class, full).setup().get();
        waitFor(() -> view.binding.zoomImage.getDrawable() != null);
        assertTrue(view.binding.zoomImage.getDrawable() instanceof BitmapDrawable);
        view.binding.imageView.performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void upscaleSendsTheUrlOrTheEditedFileAndShowsTheLargerImage() throws Exception {
        GeneratedImageActivity activity = shown();
        String generated = activity.imagePath;
        Drawable before = activity.placeholderDrawable;
        activity.binding.badgeIcon.performClick();
        // The wait ends when a new placeholder object replaces the old one. The upscaled result
        // has a new path and shows 1024 wide.
        waitFor(() -> activity.placeholderDrawable != before);
        assertNotEquals(generated, activity.imagePath);
        assertEquals(1024, shownWidth(activity));

        // an image coming back from the photo editor is shown on resume and upscaled as an upload
        File edited = new File(activity.getCacheDir(), "edited.png");
        try (FileOutputStream out = new FileOutputStream(edited)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The 120 by 80 PNG's path is handed over through pendingImagePath. The resume shows it as
        // a local image whose path is the file itself.
        AppSettings.pendingImagePath = edited.getPath();
        controller.pause().resume();
        waitFor(() -> shownWidth(activity) == 120);
        assertTrue(activity.isLocalImage);
        assertEquals(edited.getPath(), activity.imagePath);
        // handed back again, the image comes from Glide's memory cache at once, inside the load callback
        AppSettings.pendingImagePath = edited.getPath();
        controller.pause().resume();
        // No wait here: the width must already be 120 when resume returns.
        assertEquals(120, shownWidth(activity));

        activity.binding.badgeIcon.performClick();
        // Upscaling the local 120-wide file uploads it, and the result comes back 240 wide as a
        // server URL, with isLocalImage cleared.
        waitFor(() -> shownWidth(activity) == 240);
        assertEquals(240, shownWidth(activity));
        assertFalse(activity.isLocalImage);
        assertTrue(activity.imagePath.startsWith(server.baseUrl()));
    }
}
