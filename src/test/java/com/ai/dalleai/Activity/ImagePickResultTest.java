package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePickResultTest {
    @Test
    public void pickedImageIsShownOnlyForAnOkResult() {
        ImageToImageActivity activity = Robolectric.buildActivity(ImageToImageActivity.class).setup().get();
        MultiPurposeCallback callback = new MultiPurposeCallback(3, activity, activity.binding);
        callback.onActivityResult(new ActivityResult(0, new Intent().setData(Uri.parse("content://media/1"))));
        assertNull(activity.selectedImage);

        Uri picked = Uri.parse("android.resource://android/" + android.R.drawable.ic_delete);
        callback.onActivityResult(new ActivityResult(-1, new Intent().setData(picked)));
        assertEquals(picked, activity.selectedImage);
        assertEquals(View.GONE, activity.binding.sheetLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.closeButton.getVisibility());
    }
}
