package com.ai.dalleai.Activity;

import android.view.View;

/**
 * Image-to-image result steps: 0 loads the failed result again, 1 shows the before/after button
 * once the result is on screen.
 */
public final class DelayedStepRunnable implements Runnable {
    public final DrawableResultCallback callback;
    public final int step;

    public DelayedStepRunnable(DrawableResultCallback callback, int step) {
        this.callback = callback;
        this.step = step;
    }

    @Override
    public void run() {
        // Cast without a check, so the callback's target must be the image-to-image result screen.
        GeneratedImageToImageActivity activity = (GeneratedImageToImageActivity) callback.target;
        if (activity.isFinishing()) {
            return;
        }
        // Any step other than 0 shows the before/after button.
        if (step == 0) {
            activity.loadImage(callback.label, callback.imageView);
        } else {
            activity.binding.starIcon.setVisibility(View.VISIBLE);
        }
    }
}
