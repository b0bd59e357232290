/*
 * Reuses the picker of ImagePickerActivity with kind 2, then sends the picked photo to the
 * image-to-image result screen.
 */
package com.ai.dalleai.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.ScrollScreenBinding;
import tools.AppSettings;

import com.ai.dalleai.R;

/**
 * Headshot input screen: the picked photo goes through image-to-image with the headshot prompt.
 */
public class HeadshotGeneratorActivity extends ImagePickerActivity {
    public ScrollScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ScrollScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_headshot_generator);
        setupPicker(2, binding, binding.uploadLayout, binding.previewImage, binding.clearButton);
        // Here the icon closes the screen and the bottom layout acts as the generate button.
        binding.iconView.setOnClickListener(v -> finish());
        binding.bottomLayout.setOnClickListener(v -> {
            // The shared AppSettings.prompt is overwritten just before generate() and keeps the
            // headshot prompt after this screen is left.
            AppSettings.prompt = getString(R.string.headshot_prompt);
            generate(GeneratedImageToImageActivity.class);
        });
    }
}
