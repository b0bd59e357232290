/*
 * Tests the text-to-image result screen. Requests go either to ImageApiServer or to broken, a JDK
 * HttpServer that answers every path with one fixed reply, to provoke server errors, refusals and
 * an empty output. waitFor pumps the main looper between polls so that callbacks from network
 * threads get to run. dialogWith finds the showing alert by its message, and press clicks a button
 * and lets its effects run. start sets the prompt and base URL and clears pendingImagePath before
 * building the screen, so the screen generates rather than adopting an edited file.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import app.ui.GeneratorFragment;
import app.ui.GeneratorFragmentTest;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import limit.UsageLimitHelper;
import retrofit2.Response;
import server.ImageApiServer;
import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GeneratedImageActivityTest {
    ImageApiServer server;
    /**
     * broken is a bare JDK server used where a test needs a fixed error status or body.
     */
    HttpServer broken;

    @After
    public void stop() {
        // Some tests start only one of the two servers, so each is stopped only if it was created.
        if (server != null) {
            server.stop();
        }
        if (broken != null) {
            broken.stop(0);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart, or about 10 s. It ends without failing, so the
        // assertion after each call is what reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Robolectric runs queued main-looper work only when the test idles it. Without this,
            // responses posted to the main thread would never be handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The showing alert with this message (a late answer to an earlier test may show its own). */
    private static AlertDialog dialogWith(String message) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed alerts are skipped. contentEquals compares the CharSequence message to the
            // expected text.
            if (dialog.isShowing() && message.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the button's handler finish its work, such as starting or finishing an
        // activity, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GeneratedImageActivity start(String baseUrl, String prompt) {
        AppSettings.baseUrl = baseUrl;
        AppSettings.prompt = prompt;
        AppSettings.pendingImagePath = null;
        return Robolectric.buildActivity(GeneratedImageActivity.class).setup().get();
    }

    @Test
    public void generateShowsThePortraitImageThenTheHintAndRefreshesTheNativeAd() throws Exception {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        AppSettings.baseUrl = server.baseUrl();
        AppSettings.pendingImagePath = null;
        // These seed a custom ad app list and switch ad_status on, so the native ad view is shown
        // until the test switches it off.
        AppController.subscriptionHelper.editor.putString("CustomAdApps", "[\"com.example.a\"]").apply();
        AdManager.getInstance().preferences.edit().putBoolean("ad_status", true).apply();
        GeneratorFragment prompt = GeneratorFragmentTest.open();
        prompt.binding.promptInput.setText("a red fox in the snow");
        prompt.binding.portraitButton.performClick();
        prompt.binding.generateButton.performClick();
        // The second tap still stores the prompt only once: the strings table ends with a single
        // row.
        prompt.binding.generateButton.performClick();
        Cursor rows = prompt.dbHelper.getReadableDatabase().rawQuery("SELECT text FROM strings", null);
        assertEquals(1, rows.getCount());
        rows.close();
        Intent intent = shadowOf(prompt.requireActivity()).getNextStartedActivity();
        assertEquals(GeneratedImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("a red fox in the snow", AppSettings.prompt);

        GeneratedImageActivity activity = Robolectric.buildActivity(GeneratedImageActivity.class, intent).setup().get();
        // The banner is shown while the image loads and is gone once the placeholder drawable is
        // set.
        assertEquals(View.VISIBLE, activity.binding.bannerLayout.getVisibility());
        waitFor(() -> activity.placeholderDrawable != null);
        assertEquals(View.GONE, activity.binding.bannerLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.actionsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.logoIcon.getVisibility());
        Bitmap shown = ((BitmapDrawable) activity.binding.starIcon.getDrawable()).getBitmap();
        // The portrait button makes the server return a 512x768 image.
        assertEquals(512, shown.getWidth());
        assertEquals(768, shown.getHeight());
        assertTrue(activity.imagePath, activity.imagePath.startsWith(server.baseUrl()));

        // About a second after the image appears, the hint layout shows; tapping playIcon hides it
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.binding.tagsLayout.getVisibility());
        activity.binding.playIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.binding.tagsLayout.getVisibility());

        assertEquals(View.VISIBLE, activity.binding.adBinding.root.getVisibility());
        AdManager.getInstance().preferences.edit().putBoolean("ad_status", false).apply();
        // Ten seconds of looper time lets the ad refresh see ad_status false and hide the native
        // ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, activity.binding.adBinding.root.getVisibility());
    }

    @Test
    public void pastTheUsageLimitTheLimitDialogOffersTheUpgradeOrRestoresTheResult() throws Exception {
        // With a limit of 1, the first screen uses the only allowed request, so the second screen
        // gets the limit dialog.
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 1);
        GeneratedImageActivity first = start(server.baseUrl(), "a red fox in the snow");
        waitFor(() -> first.placeholderDrawable != null);
        String limit = first.getString(R.string.limit_message);

        GeneratedImageActivity second = start(server.baseUrl(), "a castle at dawn");
        waitFor(() -> dialogWith(limit) != null);
        assertTrue(UsageLimitHelper.isLimited(second));
        // The positive button opens PrimeActivity and finishes the limited screen.
        press(dialogWith(limit), AlertDialog.BUTTON_POSITIVE);
        assertEquals(PrimeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());

        // A further request from the first screen also hits the limit. The negative button keeps
        // the screen and restores its finished result view.
        first.binding.badgeIcon.performClick();
        waitFor(() -> dialogWith(limit) != null);
        press(dialogWith(limit), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(first.isFinishing());
        assertEquals(View.VISIBLE, first.binding.starIcon.getVisibility());
        assertEquals(View.GONE, first.binding.bannerLayout.getVisibility());
        assertEquals(View.VISIBLE, first.binding.logoIcon.getVisibility());
    }

    @Test
    public void serverErrorsRefusalsAndFailuresShowTheirDialogs() throws Exception {
        broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            // 503 with a length of -1 sends the status with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        broken.start();
        String brokenUrl = "http://127.0.0.1:" + broken.getAddress().getPort() + "/";
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);

        GeneratedImageActivity unavailable = start(brokenUrl, "a red fox in the snow");
        String serverError = unavailable.getString(R.string.oops_server_error);
        waitFor(() -> dialogWith(serverError) != null);
        press(dialogWith(serverError), AlertDialog.BUTTON_POSITIVE);
        // After a server error, the positive button finishes the screen.
        assertTrue(unavailable.isFinishing());

        // The server rejects a blank prompt, and its message text is shown in the alert as it
        // came.
        start(server.baseUrl(), " ");
        waitFor(() -> dialogWith("prompt is required") != null);
        assertTrue(dialogWith("prompt is required") != null);

        // Stopping broken leaves its URL with nothing listening, so the request fails outright
        // instead of returning a status.
        broken.stop(0);
        GeneratedImageActivity offline = start(brokenUrl, "a red fox in the snow");
        String failed = offline.getString(R.string.oops_something_went_wrong_2);
        waitFor(() -> dialogWith(failed) != null);
        assertTrue(dialogWith(failed) != null);
        assertTrue(offline.imagePath.isEmpty());
    }

    @Test
    public void anEmptyOutputListShowsTheErrorDialogForEveryRequest() throws Exception {
        broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            // The reply is a valid 200 JSON body whose output list is empty.
            byte[] body = "{\"output\":[]}".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        GeneratedImageActivity activity = start("http://127.0.0.1:" + broken.getAddress().getPort() + "/", "a red fox in the snow");
        String failed = activity.getString(R.string.oops_something_went_wrong_2);
        waitFor(() -> dialogWith(failed) != null);
        dialogWith(failed).dismiss();

        // Upscaling against the same empty reply ends in the same error dialog.
        GeneratedImageActivity.startUpscale(activity);
        waitFor(() -> dialogWith(failed) != null);
        dialogWith(failed).dismiss();

        // Handing the callback the stored response directly shows the dialog at once, which is why
        // no waitFor precedes the assertion.
        new GeneratedImageCallback(activity, 3).onResponse(null, Response.success(activity.imageOutput));
        assertTrue(dialogWith(failed) != null);
        assertTrue(activity.imagePath.isEmpty());
    }
}
