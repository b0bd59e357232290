/*
 * Tests the face-swap screen against a local ImageApiServer whose categories the main screen
 * stores in AppController.dataRepository. start brings up the server and lets MainActivity load
 * three categories. It then opens the face-swap screen with the target and face paths as extras.
 * awaitResult polls until imagePath becomes a new URL on that server, and assertSwapped checks the
 * picture read from it. The tests cover the main-screen entry, tabs and template choice,
 * background removal and upscaling from a URL or a pending local file, and the limit and no-server
 * messages.
 */
package com.ai.dalleai.Activity;

import static com.ai.dalleai.Activity.GeneratedImageToImageActivityTest.read;
import static com.ai.dalleai.Activity.GeneratedImageToImageActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import adapters.ImagePagerAdapter;
import app.ui.GeneratedImagesFragment;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;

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
public class GeneratedFaceSwapActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ImageApiServer server;
    /**
     * The controller is kept so a test can pause and resume the screen, which makes it take up
     * AppSettings.pendingImagePath.
     */
    ActivityController<GeneratedFaceSwapActivity> controller;

    @After
    public void stop() {
        server.stop();
    }

    File png(String name, int w, int h) throws IOException {
        return GeneratedImageToImageActivityTest.png(new File(folder.getRoot(), name), w, h);
    }

    /** The main screen saves the server's categories; the face-swap screen then opens with the app's extras. */
    GeneratedFaceSwapActivity start(int limit, String target) throws Exception {
        // A limit of 0 makes the first swap request answer with the usage-limit message.
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), limit);
        AppSettings.baseUrl = server.baseUrl();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The face-swap screen is opened only once the repository holds the three categories that
        // later become its tabs.
        waitFor(() -> AppController.dataRepository.getCategories().size() == 3);
        Intent extras = new Intent().putExtra("selectedPath", target).putExtra("selectedFacePath", png("face.png", 40, 40).getPath());
        controller = Robolectric.buildActivity(GeneratedFaceSwapActivity.class, extras).setup();
        return controller.get();
    }

    String awaitResult(GeneratedFaceSwapActivity activity, String before) throws InterruptedException {
        // Both conditions are needed: a local path or the previous result must not count as a new
        // result. The assertion repeats the check because waitFor returns silently on timeout.
        waitFor(() -> !activity.imagePath.equals(before) && activity.imagePath.startsWith(server.baseUrl()));
        assertTrue(activity.imagePath, activity.imagePath.startsWith(server.baseUrl()));
        return activity.imagePath;
    }

    /** The face (blue, red in its middle) fills the face area of the target; the target's size and edges stay. */
    static void assertSwapped(BufferedImage result, int w, int h, int edge) {
        assertEquals(w, result.getWidth());
        assertEquals(h, result.getHeight());
        // edge is the target's own colour at (1,1), because the swap leaves the target's edges
        // alone.
        assertEquals(edge, result.getRGB(1, 1));
        // Worked numbers: for 512x640 the red point is (256,268) and the blue point is (256,332).
        // For 200x250 they are (100,105) and (100,130). So the face's red middle must sit near 42%
        // of the height and its blue border near 52%.
        assertEquals(Color.RED.getRGB(), result.getRGB(w / 2, (int) (h * 0.42)));
        assertEquals(Color.BLUE.getRGB(), result.getRGB(w / 2, (int) (h * 0.52)));
    }

    @Test
    public void theMainScreensFaceCardSwapsThePickedFaceIntoTheFirstTemplate() throws Exception {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        AppSettings.baseUrl = server.baseUrl();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> AppController.dataRepository.getCategories().size() == 3);
        main.binding.faceSwapCard.performClick();
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // With a face picked, the main screen starts the face-swap screen, and that intent is
        // built into the activity under test.
        shadowOf(main).receiveResult(gallery, -1, new Intent().setData(Uri.fromFile(png("face.png", 40, 40))));
        controller = Robolectric.buildActivity(GeneratedFaceSwapActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        GeneratedFaceSwapActivity activity = controller.get();
        assertEquals(server.baseUrl() + "templates/hero-red.png", activity.selectedPath);
        // The expected edge colour is read from the template itself, since the template becomes
        // the target.
        assertSwapped(read(awaitResult(activity, "")), 512, 640, read(server.baseUrl() + "templates/hero-red.png").getRGB(1, 1));
    }

    @Test
    public void theUploadedFaceIsSwappedIntoTheUploadedTarget() throws Exception {
        GeneratedFaceSwapActivity activity = start(20, png("target.png", 200, 250).getPath());
        assertSwapped(read(awaitResult(activity, "")), 200, 250, Color.BLUE.getRGB());

        // The icon checks wait until the result image has been set as the placeholder drawable.
        waitFor(() -> activity.placeholderDrawable != null);
        assertEquals(View.VISIBLE, activity.binding.starIcon.getVisibility());
        activity.binding.starIcon.performClick();
        // The star icon opens a screen with the current result URL in the "imageUrl" extra.
        assertEquals(activity.imagePath, shadowOf(activity).getNextStartedActivity().getStringExtra("imageUrl"));
        activity.binding.thumbIcon.performClick();
        assertEquals(PrimeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneTabPerCategoryAndATemplateBecomesTheTarget() throws Exception {
        GeneratedFaceSwapActivity activity = start(20, png("target.png", 80, 100).getPath());
        String first = awaitResult(activity, "");
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        // Tab index 1 carries the second category's name, "Royal".
        assertEquals("Royal", activity.binding.tabLayout.getTabAt(1).getText().toString());

        activity.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.binding.pager.getCurrentItem());
        // The adapter's fragment list lines up with the tabs, so index 1 is the Royal page.
        GeneratedImagesFragment page = (GeneratedImagesFragment) ((ImagePagerAdapter) activity.binding.pager.getAdapter()).fragments.get(1);
        // page.binding stays null until the fragment's view exists; then the test waits for both
        // of its templates to be laid out.
        waitFor(() -> page.binding != null && page.binding.imageRecycler.getChildCount() == 2);
        assertEquals(View.GONE, page.binding.emptyView.getVisibility());

        // Tapping the second template makes it the target and starts a new swap, so the test waits
        // for a result other than first.
        page.binding.imageRecycler.getChildAt(1).performClick();
        assertEquals(server.baseUrl() + "templates/royal-purple.png", activity.selectedPath);
        assertSwapped(read(awaitResult(activity, first)), 512, 640, read(server.baseUrl() + "templates/royal-purple.png").getRGB(1, 1));
    }

    @Test
    public void removeBackgroundAndUpscaleFromTheUrlAndFromAFile() throws Exception {
        GeneratedFaceSwapActivity activity = start(20, png("target.png", 80, 100).getPath());
        String swapped = awaitResult(activity, "");
        activity.binding.menuIcon.performClick();
        // >>> 24 keeps only the alpha byte; 0 means background removal left the corner fully
        // transparent.
        assertEquals(0, read(awaitResult(activity, swapped)).getRGB(1, 1) >>> 24);
        activity.binding.badgeIcon.performClick();
        // Upscaling doubles the width: the 80 px target becomes 160 px.
        assertEquals(160, read(awaitResult(activity, activity.imagePath)).getWidth());

        File gone = new File(folder.getRoot(), "edited.png");
        // This file does not exist yet. Pausing and resuming makes the screen adopt the path, so
        // the next upscale fails with text_image_error.
        AppSettings.pendingImagePath = gone.getPath();
        controller.pause().resume();
        activity.binding.badgeIcon.performClick();
        assertEquals(activity.getString(R.string.text_image_error), activity.binding.subtitleText.getText().toString());
        png("edited.png", 30, 20);
        // Once the file exists, the caption acts as a retry. imagePath equals the local path
        // before the retry, and the 30 px file comes back 60 px wide.
        activity.binding.captionText.performClick();
        assertEquals(60, read(awaitResult(activity, gone.getPath())).getWidth());

        String local = png("edited2.png", 30, 20).getPath();
        // This pending file already exists, so background removal works straight from it.
        AppSettings.pendingImagePath = local;
        controller.pause().resume();
        activity.binding.menuIcon.performClick();
        assertEquals(0, read(awaitResult(activity, local)).getRGB(1, 1) >>> 24);
    }

    @Test
    public void pastTheLimitAndWithoutAServerTheErrorIsShown() throws Exception {
        // With a limit of 0, the first request fails and the screen shows usage_limit_reached with
        // the retry caption.
        GeneratedFaceSwapActivity activity = start(0, png("target.png", 80, 100).getPath());
        waitFor(() -> activity.binding.captionText.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.usage_limit_reached), activity.binding.subtitleText.getText().toString());

        // A loopback address where no ImageApiServer is running makes the request itself fail,
        // which shows the generic error message.
        AppSettings.baseUrl = "http://127.0.0.1:1/";
        activity.startFaceSwap();
        waitFor(() -> activity.binding.captionText.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.oops_something_went_wrong_2), activity.binding.subtitleText.getText().toString());
    }
}
