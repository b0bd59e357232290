/*
 * Maps one tool button onto an action of the ImageEditorActivity it holds; the kind fixed at
 * construction picks the branch on every click.
 */
package com.ai.dalleai.Activity;

import android.view.View;

/** Editor tool buttons: 1 rotates the image, 2 and 3 flip it, 4 opens the add-text dialog. */
public final class EditorClickListener implements View.OnClickListener {
    public final ImageEditorActivity editor;
    public final int kind;

    public EditorClickListener(ImageEditorActivity editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // Rotation and flips change the crop view, so they appear in the bitmap that
                // save() takes from it for the first two tools.
                editor.binding.cropView.rotateImage(90);
                break;
            case 2:
                editor.binding.cropView.flipImageHorizontally();
                break;
            case 3:
                editor.binding.cropView.flipImageVertically();
                break;
            // Every kind other than 1 to 3 lands here, so an unknown kind opens the text dialog.
            default:
                editor.showTextDialog();
                break;
        }
    }
}
