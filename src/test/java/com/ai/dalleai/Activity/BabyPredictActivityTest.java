/*
 * Robolectric tests for the baby-prediction input screen and its result screen. Helpers open the
 * input screen the way the main screen does, feed it a painted PNG through a registered content
 * URI, and poll the main looper until background work shows its outcome. Some tests point
 * AppSettings.baseUrl at a local ImageApiServer, and @After stops any server a test left running.
 * The tests cover picking and clearing parents, a generated result with download, the
 * missing-photo warning, usage-limit paths, and error dialogs.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ai.dalleai.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import limit.UsageLimitHelper;
import server.ImageApiServer;
import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BabyPredictActivityTest {
    /**
     * Only tests that talk to the API start a server; it stays null in the others.
     */
    private ImageApiServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** The input screen as the main screen's baby card opens it. */
    private static BabyPredictActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.babyCard.performClick();
        // The intent the main screen started is used to build the input screen, so the screen
        // starts with the extras the real flow gives it.
        return Robolectric.buildActivity(BabyPredictActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A photo the test paints, picked from the gallery (a documents content URI) for the given parent's frame. */
    private static Uri pick(BabyPredictActivity activity, View frame, String name, Color color) throws IOException {
        // A 64x64 image in one solid colour gives each parent a distinct, valid PNG.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + name);
        // The supplier builds a new stream on each open, so the image can be read more than once.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        frame.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // -1 is RESULT_OK; the URI comes back as the picked parent photo.
        shadowOf(activity).receiveResult(gallery, -1, new Intent().setData(uri));
        return uri;
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 seconds, running the main looper each time so
     * posted UI updates land. It returns quietly on timeout, so every caller asserts afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Scans every dialog shown so far, not just the latest, since several may be open by the time
     * the check runs.
     */
    private static boolean dialogSays(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && message.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bothParentsArePickedAndEachCanBeCleared() throws IOException {
        BabyPredictActivity activity = openFromMain();
        Uri mom = pick(activity, activity.binding.momUploadFrame, "1", Color.RED);
        Uri dad = pick(activity, activity.binding.dadUploadFrame, "2", Color.BLUE);
        assertEquals(mom, activity.momUri);
        assertEquals(dad, activity.dadUri);
        assertEquals(View.VISIBLE, activity.binding.momImage.getVisibility());
        assertEquals(View.GONE, activity.binding.dadUploadLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.dadClearButton.getVisibility());

        // Clearing one parent brings its upload area back with the default background and leaves
        // the other parent's URI as it was.
        activity.binding.momClearButton.performClick();
        assertNull(activity.momUri);
        assertEquals(View.VISIBLE, activity.binding.momUploadLayout.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.colorUploadBackground),
                ((ColorDrawable) activity.binding.momUploadFrame.getBackground()).getColor());
        assertEquals(dad, activity.dadUri);
    }

    @Test
    public void generateShowsTheServersBabyWithBothParents() throws Exception {
        // The last argument is 20 here and 0 in the limit test, where the same server answers with
        // the limit dialog.
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 20);
        // The base URL is static, so it is set before the screens that call the API are built.
        AppSettings.baseUrl = server.baseUrl();
        BabyPredictActivity activity = openFromMain();
        pick(activity, activity.binding.momUploadFrame, "1", Color.RED);
        pick(activity, activity.binding.dadUploadFrame, "2", Color.BLUE);
        activity.binding.girlButton.performClick();
        activity.binding.predictButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("girl", intent.getStringExtra("gender"));
        GeneratedPredictBabyResultActivity result = Robolectric.buildActivity(GeneratedPredictBabyResultActivity.class, intent).setup().get();
        // Generation runs off the main thread; the placeholder is set only once a result arrives.
        waitFor(() -> result.placeholder != null);
        assertNotNull(result.placeholder);
        assertEquals(View.VISIBLE, result.binding.previewImage.getVisibility());
        assertNotNull(result.binding.momImage.getDrawable());
        assertNotNull(result.binding.dadImage.getDrawable());

        // Download must insert into the shared external images collection.
        result.binding.downloadButton.performClick();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(result.getContentResolver()).getInsertStatements().get(0).getUri());
        assertTrue(result.binding.shareButton.isShown());
    }

    @Test
    public void predictWithoutTheMothersPhotoMarksItsSlotAndOpensNothing() {
        // Built without the main screen and without picks, so no mother's photo is set.
        BabyPredictActivity activity = Robolectric.buildActivity(BabyPredictActivity.class).setup().get();
        activity.binding.predictButton.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.colorMissingPhoto),
                ((ColorDrawable) activity.binding.momUploadFrame.getBackground()).getColor());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pastTheLimitThePremiumScreenOpensAndADismissedOfferLeavesASnackbar() throws IOException {
        BabyPredictActivity activity = openFromMain();
        pick(activity, activity.binding.momUploadFrame, "1", Color.RED);
        pick(activity, activity.binding.dadUploadFrame, "2", Color.BLUE);
        activity.binding.predictButton.performClick();
        // Cancelling the offer dialog leaves a snackbar, and its action opens the premium screen.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull(action);
        action.performClick();
        assertEquals(PrimeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once the limit is marked reached, predict goes straight to the premium screen with
        // canOpenMainOnClose false.
        UsageLimitHelper.onLimitReached(activity);
        activity.binding.predictButton.performClick();
        Intent prime = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrimeActivity.class.getName(), prime.getComponent().getClassName());
        assertFalse(prime.getBooleanExtra("canOpenMainOnClose", true));
    }

    @Test
    public void limitServerErrorAndFailureEachShowTheirDialog() throws Exception {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), 0);
        AppSettings.baseUrl = server.baseUrl();
        BabyPredictActivity activity = openFromMain();
        pick(activity, activity.binding.momUploadFrame, "1", Color.RED);
        pick(activity, activity.binding.dadUploadFrame, "2", Color.BLUE);
        // File paths from the picked URIs let the result screen be built directly, without the
        // input flow.
        String mom = AppSettings.getPathFromUri(activity, activity.momUri);
        Intent intent = new Intent(activity, GeneratedPredictBabyResultActivity.class).putExtra("momPath", mom)
                .putExtra("dadPath", AppSettings.getPathFromUri(activity, activity.dadUri)).putExtra("gender", "boy");
        GeneratedPredictBabyResultActivity result = Robolectric.buildActivity(GeneratedPredictBabyResultActivity.class, intent).setup().get();
        String limit = result.getString(R.string.limit_message);
        waitFor(() -> dialogSays(limit));
        assertTrue(dialogSays(limit));
        assertTrue(UsageLimitHelper.isLimited(result));

        byte[] png = Files.readAllBytes(Paths.get(mom));
        // Cutting the mother's file in half corrupts the upload, and the next attempt shows the
        // server-error dialog.
        Files.write(Paths.get(mom), Arrays.copyOf(png, png.length / 2));
        result.binding.regenerateButton.performClick();
        String serverError = result.getString(R.string.oops_server_error);
        waitFor(() -> dialogSays(serverError));
        assertTrue(dialogSays(serverError));

        // With the server stopped, the request cannot connect and the generic failure dialog
        // appears; nulling the field keeps @After from stopping the server again.
        server.stop();
        server = null;
        result.binding.regenerateButton.performClick();
        String failure = result.getString(R.string.oops_something_went_wrong_2);
        waitFor(() -> dialogSays(failure));
        assertTrue(dialogSays(failure));
        // After the limit, server-error and failure dialogs, the placeholder is still null.
        assertNull(result.placeholder);
    }
}
