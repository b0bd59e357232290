package com.ai.dalleai.Activity;

import dialogs.ErrorDialogListener;

/**
 * Closing an error dialog of the text-to-image screen (generate, remove background, upscale):
 * without a result the screen closes,
 * otherwise the last result is shown again. Kind tells which error it was.
 */
public final class TextToImageDialogListener implements ErrorDialogListener {
    public final GeneratedImageCallback owner;
    public final int kind;

    public TextToImageDialogListener(GeneratedImageCallback owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDialogClosed() {
        GeneratedImageActivity activity = owner.activity;
        // An empty path means no image has been produced yet, so there is nothing to fall back to.
        // imagePath must not be null, or isEmpty() throws.
        if (activity.imagePath.isEmpty()) {
            activity.finish();
        } else {
            activity.showResultView();
        }
    }
}
