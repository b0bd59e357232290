package com.ai.dalleai.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.EditorScreenBinding;
import app.ui.ColorPickerDialog;
import tools.AppSettings;

import com.ai.dalleai.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * Photo editor: loads the image given as "imagePath", offers crop, rotate/flip and text, and on
 * save hands the edited file back to the screen below as the pending image.
 */
public class ImageEditorActivity extends AppCompatActivity {
    public EditorScreenBinding binding;
    /** The tool tab: 0 crop, 1 rotate/flip, 2 and 3 drawing on the photo. */
    public int selectedTool;
    public PhotoEditor photoEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EditorScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_editor);
        photoEditor = new PhotoEditor.Builder(this, binding.photoEditorView).setPinchTextScalable(true).build();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tool_crop));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tool_rotate));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tool_draw));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tool_text));
        // Tab positions follow the order of adding: 0 crop, 1 rotate, 2 draw, 3 text. selectedTool
        // and save rely on this.
        binding.tabLayout.addOnTabSelectedListener(new ImageEditorStateListener(this, binding));
        binding.toolIcon.setOnClickListener(v -> finish());
        binding.statusText.setOnClickListener(v -> save());
        // Matches tab 0, which is the one selected at start.
        prepareCropMode();
        // The photo view starts hidden (crop mode), so the load must not wait for its size.
        Glide.with(this).load(getIntent().getStringExtra("imagePath"))
                .override(Target.SIZE_ORIGINAL)
                .listener(new ImageEditorLoadCallback(this, binding))
                .into(binding.photoEditorView.getSource());
    }

    /** Crop works on the crop view alone. */
    public void prepareCropMode() {
        hidePrimaryTools();
        hideSecondaryTools();
        binding.cropView.setVisibility(View.VISIBLE);
    }

    public void hidePrimaryTools() {
        binding.cropView.setVisibility(View.GONE);
        binding.photoEditorView.setVisibility(View.GONE);
    }

    public void hideSecondaryTools() {
        binding.colorLayout.setVisibility(View.GONE);
        binding.fontLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
    }

    public void showTextDialog() {
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putString("extra_input_text", "");
        args.putInt("extra_color_code", Color.WHITE);
        dialog.setArguments(args);
        dialog.listener = new ColorDialogListener(this);
        dialog.show(getSupportFragmentManager(), "addText");
    }

    /**
     * The crop and rotate tools save the crop view's result, the others the photo with its text.
     * The file becomes the pending image of the result screen, which shows it on resume.
     */
    public void save() {
        Bitmap bitmap;
        // Tabs 0 and 1 both work in the crop view, which also holds the rotation and flips.
        if (selectedTool <= 1) {
            bitmap = binding.cropView.getCroppedImage();
        } else {
            // the photo at its own size with the layers over it, without the selection frame
            photoEditor.clearHelperBox();
            ImageView source = binding.photoEditorView.getSource();
            Drawable photo = source.getDrawable();
            if (photo == null) {
                bitmap = null;
            } else {
                // The canvas takes the photo's intrinsic size, for example 2048x1536, even when
                // the view shows it at 1080x810.
                bitmap = Bitmap.createBitmap(photo.getIntrinsicWidth(), photo.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Matrix toPhoto = new Matrix();
                // The inverse image matrix maps view coordinates back to photo pixels, so text
                // lands where it appeared. In the example, a scale of 1080/2048 inverts to about
                // 1.9.
                source.getImageMatrix().invert(toPhoto);
                canvas.concat(toPhoto);
                // Applied before the inverse matrix, this shift moves the source's content origin
                // to 0,0 when the whole editor view is drawn.
                canvas.translate(-source.getLeft() - source.getPaddingLeft(), -source.getTop() - source.getPaddingTop());
                binding.photoEditorView.draw(canvas);
            }
        }
        // Null when no photo has loaded yet or the crop view gives none; nothing is written then.
        if (bitmap == null) {
            Toast.makeText(this, R.string.image_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File file = ResultActions.writeImage(new BitmapDrawable(getResources(), bitmap), new File(getCacheDir(), "edited"));
            // Set before finish, so both are in place when the screen below resumes.
            AppSettings.pendingImagePath = file.getAbsolutePath();
            AppSettings.pendingImageUrl = file.getAbsolutePath();
            finish();
        } catch (IOException e) {
            // On failure the editor stays open and the pending image is left unchanged.
            Toast.makeText(this, R.string.image_not_saved, Toast.LENGTH_SHORT).show();
        }
    }
}
