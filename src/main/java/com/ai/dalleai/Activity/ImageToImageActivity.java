/*
 * Image-to-image input screen: the shared picker base wires the upload area, preview and clear
 * button, and the generate button sends the picked photo's path to GeneratedImageToImageActivity.
 */
package com.ai.dalleai.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.ListScreenBinding;

import com.ai.dalleai.R;

/** Image-to-image input screen: a photo from the gallery goes to the image-to-image result. */
public class ImageToImageActivity extends ImagePickerActivity {
    public ListScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ListScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_to_image);
        // Kind 3 selects this screen's branch in MultiPurposeCallback; closeButton serves as the
        // preview image and closeSearch as the clear button.
        setupPicker(3, binding, binding.sheetLayout, binding.closeButton, binding.closeSearch);
        binding.iconView.setOnClickListener(v -> finish());
        binding.bottomLayout.setOnClickListener(v -> generate(GeneratedImageToImageActivity.class));
    }
}
