/*
 * A tab listener for the image editor. onTabSelected reads the tab position, stores it in the
 * activity's selectedTool and rebuilds the visible panels for that mode. Positions 0 to 3 each
 * have a branch; any other position leaves the editor untouched. The branches call the activity's
 * hide helpers first and set their own views visible afterwards, so the views a mode shows stay
 * visible whatever the hide calls change.
 */
package com.ai.dalleai.Activity;

import android.view.View;

import app.binding.EditorScreenBinding;
import com.google.android.material.tabs.TabLayout;

// Switches the editor into the mode selected by the state's index.
public final class ImageEditorStateListener implements TabLayout.OnTabSelectedListener {

    public final ImageEditorActivity activity;
    public final EditorScreenBinding binding;

    public ImageEditorStateListener(ImageEditorActivity activity, EditorScreenBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int state = tab.getPosition();
        ImageEditorActivity editor =
                activity;
        if (state == 0) {
            editor.selectedTool = 0;
            // Crop mode is set up by prepareCropMode first; the crop view is made visible only
            // after that.
            editor.prepareCropMode();
            binding.cropView.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            editor.selectedTool = 1;
            editor.hidePrimaryTools();
            editor.hideSecondaryTools();
            editor.binding.colorLayout.setVisibility(View.VISIBLE);
            editor.binding.cropView.setVisibility(View.VISIBLE);
            // Each time position 1 is selected, new EditorClickListener instances with kinds 1, 2
            // and 3 replace the listeners on the options, shape and text layouts.
            editor.binding.optionsLayout.setOnClickListener(
                    new EditorClickListener(editor, 1));
            editor.binding.shapeLayout.setOnClickListener(
                    new EditorClickListener(editor, 2));
            editor.binding.textLayout.setOnClickListener(
                    new EditorClickListener(editor, 3));
        } else if (state == 2) {
            editor.selectedTool = 2;
            editor.hidePrimaryTools();
            editor.hideSecondaryTools();
            editor.binding.photoEditorView.setVisibility(View.VISIBLE);
            editor.binding.fontLayout.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            editor.selectedTool = 3;
            // Position 3 hides secondary tools before primary ones, the reverse of the order used
            // by positions 1 and 2.
            editor.hideSecondaryTools();
            editor.hidePrimaryTools();
            editor.binding.headerLayout.setVisibility(View.VISIBLE);
            editor.binding.photoEditorView.setVisibility(View.VISIBLE);
            // The title text gets an EditorClickListener of kind 4, so it responds to clicks only
            // after this tab has been selected.
            editor.binding.titleText
                    .setOnClickListener(new EditorClickListener(editor, 4));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * TabLayout calls this, not onTabSelected, when the current tab is tapped again, so the mode
     * is not rebuilt on a second tap.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
