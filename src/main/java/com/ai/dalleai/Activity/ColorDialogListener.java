package com.ai.dalleai.Activity;

/** Ties the add-text dialog to the editor that receives the new text. */
public final class ColorDialogListener {
    /**
     * The editor that opened the dialog, set in showTextDialog.
     */
    public final ImageEditorActivity owner;

    public ColorDialogListener(ImageEditorActivity owner) {
        this.owner = owner;
    }
}
