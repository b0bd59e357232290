package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.EditorScreenBinding;
import util.AppSettings;

// Shows the loaded image in the editor, or an error text when loading fails.
public final class ImageEditorLoadCallback implements Z1.e_2 {

    public final ImageEditorActivity activity;
    public final EditorScreenBinding binding;

    public ImageEditorLoadCallback(ImageEditorActivity activity, EditorScreenBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void a(Object obj) {
        Drawable bitmapDrawable = (Drawable) obj;
        EditorScreenBinding editorBinding = binding;
        // Once the image arrives the bottom bar and toolbar are hidden. The same drawable goes to
        // the crop view as a bitmap and to the editor source.
        editorBinding.bottomBar.setVisibility(View.GONE);
        editorBinding.toolbarLayout.setVisibility(View.GONE);
        editorBinding.cropView.setImageBitmap(AppSettings.drawableToBitmap(bitmapDrawable));
        editorBinding.photoEditorView.getSource().setImageDrawable(bitmapDrawable);
    }

    @Override
    public final void b(J1.v_2 glideException) {
        EditorScreenBinding editorBinding = binding;
        String string =
                activity.getString(2131886258);
        editorBinding.labelText.setText(string);
        editorBinding.loadingBar.setVisibility(View.GONE);
    }
}
