package com.ai.dalleai.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import tools.AppSettings;

/**
 * A screen that takes one photo from the gallery: MultiPurposeCallback shows the picked photo in
 * the preview; generate hands its path to the result screen.
 */
public abstract class ImagePickerActivity extends AppCompatActivity {
    /**
     * Null until a photo is picked, and null again after the clear button; generate checks it
     * before it reads it.
     */
    public Uri selectedImage;
    public ActivityResultLauncher<Intent> pickLauncher;

    /** Wires the picker views; kind is this screen's case in MultiPurposeCallback. */
    protected void setupPicker(int kind, Object binding, View uploadLayout, ImageView preview, View clearButton) {
        // AndroidX requires result launchers to be registered before the activity is started, so
        // setupPicker has to be called from onCreate.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiPurposeCallback(kind, this, binding));
        uploadLayout.setOnClickListener(v -> pickLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*")));
        clearButton.setOnClickListener(v -> {
            // Clearing the photo here makes generate open the picker again instead of sending the
            // old photo.
            selectedImage = null;
            preview.setVisibility(View.GONE);
            uploadLayout.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        });
    }

    /** Opens the result screen with the picked photo; without a photo the picker opens instead. */
    protected void generate(Class<?> resultScreen) {
        if (selectedImage == null) {
            pickLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
            return;
        }
        // The result screen gets a file path, not the content Uri, under "selectedImagePath".
        startActivity(new Intent(this, resultScreen).putExtra("selectedImagePath", AppSettings.getPathFromUri(this, selectedImage)));
    }
}
