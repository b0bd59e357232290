package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.ImageApiServer;
import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GeneratedImageActivityTest {
    ImageApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private GeneratedImageActivity start(int limit) throws Exception {
        server = new ImageApiServer(0, Paths.get("stubs/server/data"), limit);
        AppSettings.baseUrl = server.baseUrl();
        AppSettings.prompt = "a red fox in the snow";
        return Robolectric.buildActivity(GeneratedImageActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean limitDialogShown(GeneratedImageActivity activity) {
        String limit = activity.getString(com.ai.dalleai.R.string.limit_message);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (limit.contentEquals(shadowOf((AlertDialog) dialog).getMessage())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theGeneratedImageArrivesAndItsUrlCanBeCopied() throws Exception {
        GeneratedImageActivity activity = start(20);
        waitFor(() -> !activity.imagePath.isEmpty());
        assertTrue(activity.imagePath, activity.imagePath.startsWith(server.baseUrl()));

        activity.binding.titleText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.imagePath, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pastTheUsageLimitTheLimitDialogIsShown() throws Exception {
        GeneratedImageActivity activity = start(0);
        waitFor(() -> limitDialogShown(activity));
        assertTrue(limitDialogShown(activity));
        assertTrue(activity.imagePath.isEmpty());
    }
}
