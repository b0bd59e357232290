package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.ai.dalleai.AppController;
import com.ai.dalleai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class BabyPredictActivityTest {

    private Uri photo(BabyPredictActivity activity, String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void predictWithoutTheMothersPhotoMarksItsSlotAndOpensNothing() {
        BabyPredictActivity activity = Robolectric.buildActivity(BabyPredictActivity.class).setup().get();
        activity.binding.predictButton.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.colorMissingPhoto),
                ((ColorDrawable) activity.binding.momUploadFrame.getBackground()).getColor());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bothPhotosAndAGenderOpenTheResultForASubscriber() throws IOException {
        BabyPredictActivity activity = Robolectric.buildActivity(BabyPredictActivity.class).setup().get();
        activity.momUri = photo(activity, "mom.jpg");
        activity.dadUri = photo(activity, "dad.jpg");
        activity.binding.girlButton.performClick();

        activity.binding.predictButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        AppController.subscriptionHelper.setSubscribed(true);
        activity.binding.predictButton.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneratedPredictBabyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("girl", result.getStringExtra("gender"));
        assertNotNull(result.getStringExtra("momPath"));
        assertNotNull(result.getStringExtra("dadPath"));
    }
}
