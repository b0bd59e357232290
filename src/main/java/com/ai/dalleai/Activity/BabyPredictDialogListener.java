/*
 * One object answers the prime, result and dismiss dialog callbacks for the baby prediction
 * screen. It reads the picked Uris and gender already stored on the activity when a callback
 * fires. Dismissing leads to a snackbar whose action is handled by a DialogActionCallback wrapping
 * this same listener, which ties the dismiss path back to the prime path. Cancelling does nothing.
 */
package com.ai.dalleai.Activity;

import android.content.Intent;

import com.ai.dalleai.R;

// Dialog callbacks of the baby prediction screen; kind selects the prime screen variant.
public final class BabyPredictDialogListener implements dialog.PrimeDialogListener, dialog.ResultDialogListener, dialog.DismissDialogListener {

    public final int kind;
    public final BabyPredictActivity activity;

    public BabyPredictDialogListener(BabyPredictActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void openPrimeActivity() {
        switch (kind) {
            case 0: {
                // Kind 0 adds canOpenMainOnClose set to false to the PrimeActivity intent. Every
                // other kind starts the same screen with no extras.
                activity.startActivity(
                        new Intent(activity, PrimeActivity.class)
                                .putExtra("canOpenMainOnClose", false));
                break;
            }
            default: {
                activity.startActivity(
                        new Intent(activity, PrimeActivity.class));
                break;
            }
        }
    }

    @Override
    public void openResultActivity() {
        // momUri and dadUri are read at call time and turned into file paths with
        // AppSettings.getPathFromUri. The result screen therefore gets whatever the pickers stored
        // last, along with the current gender.
        activity.startActivity(
                new Intent(activity, GeneratedPredictBabyResultActivity.class)
                        .putExtra(
                                "momPath",
                                tools.AppSettings.getPathFromUri(activity, activity.momUri))
                        .putExtra(
                                "dadPath",
                                tools.AppSettings.getPathFromUri(activity, activity.dadUri))
                        .putExtra("gender", activity.gender));
    }

    @Override
    public void onDismiss() {
        // The snackbar is anchored on the dad upload frame. Its go_premium action wraps this
        // listener in a DialogActionCallback of kind 2.
        tools.AppSettings.showSnackbar(activity,
                activity.binding.dadUploadFrame,
                activity.getString(R.string.baby_premium_needed),
                activity.getString(R.string.go_premium),
                new DialogActionCallback(this, 2));
    }

    @Override
    public void onCancel() {
    }
}
