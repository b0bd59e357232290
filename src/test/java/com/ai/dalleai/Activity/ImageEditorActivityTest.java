package com.ai.dalleai.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import tools.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorActivityTest {

    @Test
    public void toolTabsSwitchThePanelsAndSaveHandsTheImageBack() {
        Intent intent = new Intent().putExtra("imagePath", "/nonexistent.png");
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.binding.cropView.getVisibility());

        activity.binding.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.selectedTool);
        assertEquals(View.VISIBLE, activity.binding.colorLayout.getVisibility());

        activity.binding.tabLayout.getTabAt(2).select();
        assertEquals(2, activity.selectedTool);
        assertEquals(View.GONE, activity.binding.cropView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.photoEditorView.getVisibility());

        AppSettings.pendingImagePath = null;
        activity.save();
        assertNotNull(AppSettings.pendingImagePath);
        assertTrue(new File(AppSettings.pendingImagePath).isFile());
        assertTrue(activity.isFinishing());
    }
}
