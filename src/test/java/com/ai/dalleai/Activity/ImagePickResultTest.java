/*
 * Tests that the image-picking screens react the same way to the gallery picker's answer. The pick
 * helper taps a screen's upload view and takes the picker intent that tap started. It answers that
 * intent once with a cancel and then with an 8 by 8 PNG written to the cache directory. It then
 * clears the pick and checks which views show and what the activity holds after each step. The
 * test runs the helper over three screens, then checks the two-slot baby screen separately.
 */
package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric decode real bitmaps, so the PNG the test writes can
 * actually be loaded into a preview.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickResultTest {

    /** Taps upload, answers the picker with a file the test made, and checks preview, upload view and clear. */
    private static void pick(ImagePickerActivity activity, View upload, ImageView preview, View clear) throws IOException {
        upload.performClick();
        // Taking the started intent removes it from the shadow's queue, and the same intent is
        // then used to deliver both results.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // A cancel with null data must leave the screen as it was, with the upload view still
        // showing and no crash on the missing data.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, upload.getVisibility());

        // The helper from the other test writes a real PNG file, and fromFile gives it a file
        // scheme uri that the screen must load.
        Uri uri = Uri.fromFile(GeneratedImageToImageActivityTest.png(new File(activity.getCacheDir(), "picked.png"), 8, 8));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.GONE, upload.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The activity keeps the picked uri in selectedImage, and the clear tap must set it back
        // to null.
        assertEquals(uri, activity.selectedImage);
        clear.performClick();
        assertEquals(View.VISIBLE, upload.getVisibility());
        assertEquals(View.GONE, clear.getVisibility());
        assertNull(activity.selectedImage);
    }

    @Test
    public void eachPickerScreenShowsThePickedImageAndClearsIt() throws IOException {
        ImageToImageActivity i2i = Robolectric.buildActivity(ImageToImageActivity.class).setup().get();
        // This screen's binding uses other view names, so its views are passed positionally in the
        // upload, preview and clear roles.
        pick(i2i, i2i.binding.sheetLayout, i2i.binding.closeButton, i2i.binding.closeSearch);

        FaceAndImageEnhanceActivity enhance = Robolectric.buildActivity(FaceAndImageEnhanceActivity.class).setup().get();
        pick(enhance, enhance.binding.uploadLayout, enhance.binding.previewImage, enhance.binding.clearButton);

        HeadshotGeneratorActivity headshot = Robolectric.buildActivity(HeadshotGeneratorActivity.class).setup().get();
        pick(headshot, headshot.binding.uploadLayout, headshot.binding.previewImage, headshot.binding.clearButton);

        BabyPredictActivity baby = Robolectric.buildActivity(BabyPredictActivity.class).setup().get();
        // Only the dad frame is tapped, so the result must fill dadUri and its views while momUri
        // stays null.
        baby.binding.dadUploadFrame.performClick();
        Intent picker = shadowOf(baby).getNextStartedActivityForResult().intent;
        Uri dad = Uri.fromFile(GeneratedImageToImageActivityTest.png(new File(baby.getCacheDir(), "dad.png"), 8, 8));
        shadowOf(baby).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(dad));
        assertEquals(dad, baby.dadUri);
        assertNull(baby.momUri);
        assertEquals(View.GONE, baby.binding.dadUploadLayout.getVisibility());
        assertEquals(View.VISIBLE, baby.binding.dadImage.getVisibility());
    }
}
