package com.ai.dalleai.Activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.EditPromptBottomSheetBinding;
import app.binding.FormBindingBase;
import app.ui.ImageToImageFragment;

/**
 * Kind 19 empties the text of the edit-prompt sheet; kind 20 drops the image picked on the
 * image-to-image screen and shows the upload area again.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ViewDataBinding binding;

    public BindingClickListener(int kind, Object owner, ViewDataBinding binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Only kind 19 is checked; every other kind takes the image-to-image path, so owner must
        // be an ImageToImageFragment and binding a FormBindingBase, or the casts throw.
        if (kind == 19) {
            ((EditPromptBottomSheetBinding) binding).promptText.setText("");
            return;
        }
        FormBindingBase form = (FormBindingBase) binding;
        ((ImageToImageFragment) owner).selectedImage = null;
        form.previewImage.setVisibility(View.GONE);
        form.uploadLayout.setVisibility(View.VISIBLE);
    }
}
