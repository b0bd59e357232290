package com.ai.dalleai.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.ScrollBindingBase;

import com.ai.dalleai.R;

/** Face and image enhance input screen: a photo from the gallery goes to the enhance result. */
public class FaceAndImageEnhanceActivity extends ImagePickerActivity {
    public ScrollBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ScrollBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_face_enhance);
        // This screen uses picker kind 1 and the headshot screen uses 2; the base class gets the
        // upload, preview and clear views to switch between them.
        setupPicker(1, binding, binding.uploadLayout, binding.previewImage, binding.clearButton);
        binding.backButton.setOnClickListener(v -> finish());
        binding.generateButton.setOnClickListener(v -> generate(GeneratedFaceAndImageEnhanceResultActivity.class));
    }
}
