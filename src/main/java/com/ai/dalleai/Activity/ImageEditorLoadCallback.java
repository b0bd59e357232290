/*
 * A Glide RequestListener for the editor's source image. On success it hides the bottom bar and
 * toolbar and passes one drawable to two views. On failure it shows the image_load_failed text and
 * hides the loading bar. Both methods return false, so Glide still delivers the resource or the
 * error to its target as usual.
 */
package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.EditorScreenBinding;
import com.ai.dalleai.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import tools.AppSettings;

// Shows the loaded image in the editor, or an error text when loading fails.
public final class ImageEditorLoadCallback implements RequestListener<Drawable> {

    public final ImageEditorActivity activity;
    public final EditorScreenBinding binding;

    public ImageEditorLoadCallback(ImageEditorActivity activity, EditorScreenBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        EditorScreenBinding editorBinding = binding;
        editorBinding.bottomBar.setVisibility(View.GONE);
        editorBinding.toolbarLayout.setVisibility(View.GONE);
        // The crop view takes a Bitmap, so the drawable is converted with
        // AppSettings.drawableToBitmap. The photo editor's source view keeps the drawable itself.
        editorBinding.cropView.setImageBitmap(AppSettings.drawableToBitmap(resource));
        editorBinding.photoEditorView.getSource().setImageDrawable(resource);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        EditorScreenBinding editorBinding = binding;
        String string =
                activity.getString(R.string.image_load_failed);
        editorBinding.labelText.setText(string);
        editorBinding.loadingBar.setVisibility(View.GONE);
        return false;
    }
}
