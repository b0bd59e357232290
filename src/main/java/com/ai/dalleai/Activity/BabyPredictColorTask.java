/*
 * A Runnable holding the activity and a kind. run() resolves a single colour resource through
 * ContextCompat.getColor, using the activity as context, and applies it to both an upload layout
 * and its frame. It changes views directly, so it has to run on the main thread while the
 * activity's binding is set.
 */
package com.ai.dalleai.Activity;

import com.ai.dalleai.R;

// Sets the background colour of the mom picker (kind 0) or the dad picker views.
public final class BabyPredictColorTask implements Runnable {
    public final int kind;
    public final BabyPredictActivity activity;

    public BabyPredictColorTask(BabyPredictActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BabyPredictActivity babyPredictActivity =
                        activity;
                // Both views receive the same resolved colour, so the layout and its frame always
                // match after run().
                int color = R.color.colorUploadBackground;
                babyPredictActivity.binding.momUploadLayout.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(babyPredictActivity, color));
                babyPredictActivity.binding.momUploadFrame.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(babyPredictActivity, color));
                break;
            }
            // Every kind other than 0 reaches this branch, so 1, 2 or -1 all recolour the dad
            // views.
            default: {
                BabyPredictActivity babyPredictActivity =
                        activity;
                int color = R.color.colorUploadBackground;
                babyPredictActivity.binding.dadUploadLayout.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(babyPredictActivity, color));
                babyPredictActivity.binding.dadUploadFrame.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(babyPredictActivity, color));
                break;
            }
        }
    }
}
