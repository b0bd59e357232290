/*
 * Builds each listed activity through its full lifecycle with one shared intent, and checks that
 * none of them finishes during setup.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Every screen starts from its intent with its layout and theme. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStartTest {

    @Test
    public void everyScreenStarts() {
        List<Class<? extends Activity>> screens = Arrays.asList(MaintenanceActivity.class, ImageFullViewActivity.class,
                ImageEditorActivity.class, ImageToImageActivity.class, FaceAndImageEnhanceActivity.class,
                HeadshotGeneratorActivity.class, GeneratedImageActivity.class, GeneratedImageToImageActivity.class,
                GeneratedFaceSwapActivity.class, GeneratedPredictBabyResultActivity.class, GeneratedClothSwapActivity.class,
                GeneratedFaceAndImageEnhanceResultActivity.class);
        for (Class<? extends Activity> screen : screens) {
            // One intent carries every extra any listed screen reads. The file paths do not exist
            // and the URL points at loopback, so a screen has to start without real image data.
            Intent intent = new Intent()
                    .putExtra("imageUrl", "http://127.0.0.1:9/x.png")
                    .putExtra("imagePath", "/nonexistent.png")
                    .putExtra("selectedImagePath", "/nonexistent.png")
                    .putExtra("selectedPath", "/nonexistent.png")
                    .putExtra("selectedFacePath", "/nonexistent.png")
                    .putExtra("clothPath", "/nonexistent.png")
                    .putExtra("momPath", "/nonexistent.png")
                    .putExtra("dadPath", "/nonexistent.png")
                    .putExtra("gender", "boy");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // The screen's simple name labels the failure, so the failing screen is named.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
