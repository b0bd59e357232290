/*
 * Tests the image-to-image screen, which restyles a picked file with AppSettings.prompt and shows
 * the server's result. It also covers the screen's touch comparison, copy and open actions,
 * background removal, upscaling and error messages. The static png, waitFor and read helpers are
 * shared with the other test classes. start brings up the server and opens the screen with
 * selectedImagePath, and generated waits for the first result. adopt and awaitNewResult then drive
 * the edits that follow on that result or on a local file.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.ai.dalleai.R;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ImageApiServer;
import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GeneratedImageToImageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ImageApiServer server;
    ActivityController<GeneratedImageToImageActivity> controller;

    @After
    public void stop() {
        server.stop();
    }

    /** A blue picture with a red square in the middle. */
    public static File png(File file, int w, int h) throws IOException {
        // TYPE_INT_RGB has no alpha channel, so any transparency in a result must come from the
        // server.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.BLUE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.RED);
        // Worked example: for 60x60 this fills x and y 20..39, so (30,30) is red. For 96x96 the
        // red square covers 32..63.
        g.fillRect(w / 3, h / 3, w / 3, h / 3);
        g.dispose();
        // This overwrites the file even when folder.newFile created it empty beforehand.
        ImageIO.write(image, "png", file);
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static BufferedImage read(String url) throws IOException {
        // Used on result URLs served by ImageApiServer.
        return ImageIO.read(new URL(url));
    }

    GeneratedImageToImageActivity start(int limit, File input) throws Exception {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), limit);
        AppSettings.baseUrl = server.baseUrl();
        AppSettings.prompt = "as a watercolour";
        controller = Robolectric.buildActivity(GeneratedImageToImageActivity.class,
                new Intent().putExtra("selectedImagePath", input.getPath())).setup();
        return controller.get();
    }

    GeneratedImageToImageActivity generated() throws Exception {
        // A 96x96 input comes back as a 512-wide result, as the first test checks.
        GeneratedImageToImageActivity activity = start(20, png(folder.newFile("in.png"), 96, 96));
        waitFor(() -> activity.imagePath.startsWith(server.baseUrl()));
        assertTrue(activity.imagePath, activity.imagePath.startsWith(server.baseUrl()));
        return activity;
    }

    /** Hands a local file to the screen the way the editor does, through the pending path. */
    void adopt(String path) {
        // This screen takes the file through pendingImageUrl. Pause and resume make it adopt the
        // path as imagePath, which callers then pass to awaitNewResult as the value to move past.
        AppSettings.pendingImageUrl = path;
        controller.pause().resume();
    }

    String awaitNewResult(GeneratedImageToImageActivity activity, String before) throws InterruptedException {
        // A result counts only when it differs from before and is a server URL, so an adopted
        // local path is not mistaken for output.
        waitFor(() -> !activity.imagePath.equals(before) && activity.imagePath.startsWith(server.baseUrl()));
        assertNotEquals(before, activity.imagePath);
        return activity.imagePath;
    }

    @Test
    public void thePickedImageIsRestyledShownAndComparedBeforeAfter() throws Exception {
        GeneratedImageToImageActivity activity = generated();
        assertEquals(512, read(activity.imagePath).getWidth());

        // While a finger is down on the image, mediaIcon shows and extraIcon hides; lifting the
        // finger brings extraIcon back.
        activity.binding.starIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, activity.binding.mediaIcon.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.extraIcon.getVisibility());
        activity.binding.starIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.VISIBLE, activity.binding.extraIcon.getVisibility());

        // The copy and open checks run only after the loaded image is set as the placeholder.
        waitFor(() -> activity.placeholder != null);
        assertNotNull(activity.placeholder);
        activity.binding.titleText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.imagePath, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.binding.logoIcon.performClick();
        assertEquals(activity.imagePath, shadowOf(activity).getNextStartedActivity().getStringExtra("imageUrl"));
        // The footer icon closes the screen.
        activity.binding.footerIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removeBackgroundFromTheUrlAndFromAFileWithRetryWhenTheFileIsGone() throws Exception {
        GeneratedImageToImageActivity activity = generated();
        // shareIcon runs background removal on the current result URL.
        activity.binding.shareIcon.performClick();
        awaitNewResult(activity, activity.imagePath);

        File gone = new File(folder.getRoot(), "edited.png");
        adopt(gone.getPath());
        activity.binding.shareIcon.performClick();
        // The adopted file is missing, so the request fails with the generic message and shows the
        // retry caption.
        assertEquals(activity.getString(R.string.oops_something_went_wrong_2), activity.binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.captionText.getVisibility());

        // Creating the file before the retry lets the second attempt read it.
        png(gone, 60, 60);
        activity.binding.captionText.performClick();
        BufferedImage cleared = read(awaitNewResult(activity, gone.getPath()));
        // The corner becomes transparent while the red middle survives; for 60x60 the red spans
        // 20..39, which includes (30,30).
        assertEquals(0, cleared.getRGB(0, 0) >>> 24);
        assertEquals(Color.RED.getRGB(), cleared.getRGB(30, 30));
    }

    @Test
    public void upscaleFromTheUrlAndFromAFileWithRetryWhenTheFileIsGone() throws Exception {
        GeneratedImageToImageActivity activity = generated();
        activity.binding.badgeIcon.performClick();
        // Upscaling doubles the width: 512 becomes 1024, and the 60-wide file below becomes 120.
        assertEquals(1024, read(awaitNewResult(activity, activity.imagePath)).getWidth());

        File gone = new File(folder.getRoot(), "edited.png");
        adopt(gone.getPath());
        activity.binding.badgeIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.captionText.getVisibility());
        png(gone, 60, 40);
        activity.binding.captionText.performClick();
        assertEquals(120, read(awaitNewResult(activity, gone.getPath())).getWidth());
    }

    @Test
    public void limitServerErrorBadInputAndNoServerShowTheirMessages() throws Exception {
        // A limit of 0 makes the first request answer with usage_limit_reached.
        GeneratedImageToImageActivity activity = start(0, png(folder.newFile("in.png"), 96, 96));
        waitFor(() -> activity.binding.captionText.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.usage_limit_reached), activity.binding.subtitleText.getText().toString());

        server.stop();
        File broken = folder.newFile("broken.png");
        // The file holds only a short byte sequence, not a full picture, and the server answers it
        // with its server error.
        Files.write(broken.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'});
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        // The screen picks up the new base URL on its next request, so the restarted server
        // handles the retries.
        AppSettings.baseUrl = server.baseUrl();
        activity.selectedImagePath = broken.getPath();
        assertMessage(activity, activity.getString(R.string.oops_server_error));

        activity.selectedImagePath = png(folder.newFile("ok.png"), 32, 32).getPath();
        float strength = AppSettings.strength;
        // A strength outside the server's range is refused, and its message text is shown
        // verbatim. The old value is put back afterwards.
        AppSettings.strength = 500f;
        assertMessage(activity, "strength must be between 0 and 1");
        AppSettings.strength = strength;

        // No ImageApiServer runs at this loopback address, so the request fails with the generic
        // message.
        AppSettings.baseUrl = "http://127.0.0.1:1/";
        assertMessage(activity, activity.getString(R.string.oops_something_went_wrong_2));
    }

    static void assertMessage(GeneratedImageToImageActivity activity, String message) throws InterruptedException {
        // Runs generateImage again and checks the subtitle once the retry caption is visible.
        activity.generateImage();
        waitFor(() -> activity.binding.captionText.getVisibility() == View.VISIBLE);
        assertEquals(message, activity.binding.subtitleText.getText().toString());
    }
}
