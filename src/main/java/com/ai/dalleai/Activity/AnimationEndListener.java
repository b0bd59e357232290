/*
 * Hides a view on one of six result screens when an animation ends. The integer kind picks both
 * the activity class that target is cast to and the view that is set to GONE. Any kind outside 0–5
 * calls MainActivity.onAnimationFinished instead. Only the end callback does any work.
 * DrawableResultCallback attaches this listener to each screen's hint-hide animation, passing
 * kinds 0 to 5 in the same screen order used here.
 */
package com.ai.dalleai.Activity;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    // selects which screen's view is hidden when the animation ends
    public final int kind;
    /**
     * Held as the base activity type, so the cast in onAnimationEnd must match kind; a mismatch
     * throws ClassCastException when the animation ends.
     */
    public final androidx.appcompat.app.AppCompatActivity target;

    public AnimationEndListener(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE also removes the view from layout, so the space it held is
        // given back once the hide animation finishes.
        switch (this.kind) {
            case 0:
                ((GeneratedClothSwapActivity) this.target).binding.buttonLayout.setVisibility(View.GONE);
                break;
            case 1:
                ((GeneratedFaceAndImageEnhanceResultActivity) this.target).binding.modalRoot.setVisibility(View.GONE);
                break;
            case 2:
                ((GeneratedFaceSwapActivity) this.target).binding.tagsLayout.setVisibility(View.GONE);
                break;
            case 3:
                ((GeneratedImageActivity) this.target).binding.tagsLayout.setVisibility(View.GONE);
                break;
            case 4:
                ((GeneratedImageToImageActivity) this.target).binding.tagsLayout.setVisibility(View.GONE);
                break;
            case 5:
                ((GeneratedPredictBabyResultActivity) this.target).binding.contentLayout.setVisibility(View.GONE);
                break;
            // Every kind other than 0–5 lands here, so those kinds require target to be a
            // MainActivity.
            default:
                ((MainActivity) this.target).onAnimationFinished();
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No kind does anything when the animation repeats or starts; the cases below are all
        // empty.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            default:
                break;
        }
    }
}
