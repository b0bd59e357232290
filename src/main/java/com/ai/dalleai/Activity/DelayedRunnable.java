package com.ai.dalleai.Activity;

import android.view.View;

/**
 * A delayed step of a result screen: with a screen as target it shows the hint overlay once the
 * result is on screen; with a DrawableResultCallback it loads the failed image again.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int step;

    public DelayedRunnable(Object target, int step) {
        this.target = target;
        this.step = step;
    }

    @Override
    public void run() {
        // Any target other than DrawableResultCallback is taken as a result screen and handed to
        // hintLayout as it is.
        if (!(target instanceof DrawableResultCallback)) {
            ResultActions.hintLayout(target).setVisibility(View.VISIBLE);
            return;
        }
        DrawableResultCallback callback = (DrawableResultCallback) target;
        // The retry may fire after the screen is closed; a load into a finishing activity is
        // skipped.
        if (callback.target.isFinishing()) {
            return;
        }
        // callback.kind picks the screen class, and a kind that does not match the target throws
        // ClassCastException. Every kind above 3 means the baby result.
        switch (callback.kind) {
            case 0:
                ((GeneratedClothSwapActivity) callback.target).loadImage(callback.label, callback.imageView);
                break;
            case 1:
                ((GeneratedFaceAndImageEnhanceResultActivity) callback.target).loadImage(callback.label, callback.imageView);
                break;
            case 2:
                ((GeneratedFaceSwapActivity) callback.target).loadImage(callback.label, callback.imageView);
                break;
            case 3:
                ((GeneratedImageActivity) callback.target).loadImage(callback.label, callback.imageView);
                break;
            default:
                ((GeneratedPredictBabyResultActivity) callback.target).loadPreview(callback.label, callback.imageView);
                break;
        }
    }
}
