/*
 * Loads the path or URL from the "imageUrl" extra into the zoomable view with Glide, which ties
 * the load to this activity's lifecycle.
 */
package com.ai.dalleai.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.ZoomScreenBinding;

import com.ai.dalleai.R;
import com.bumptech.glide.Glide;

/** Shows the image given as "imageUrl" full screen, with pinch zoom. */
public class ImageFullViewActivity extends AppCompatActivity {
    public ZoomScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ZoomScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_full_view);
        // Taps on the outer image view go to a ClickActionListener of kind 0; the picture itself
        // is shown in zoomImage.
        binding.imageView.setOnClickListener(new ClickActionListener(this, 0));
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(binding.zoomImage);
    }
}
