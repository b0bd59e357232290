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
        // Kind 0 starts the prime screen with canOpenMainOnClose set to false, and other kinds
        // start it without that extra.
        switch (kind) {
            case 0: {
                BabyPredictActivity babyPredictActivity =
                        activity;
                babyPredictActivity.startActivity(
                        new Intent(babyPredictActivity, PrimeActivity.class)
                                .putExtra("canOpenMainOnClose", false));
                break;
            }
            default: {
                BabyPredictActivity babyPredictActivity =
                        activity;
                babyPredictActivity.startActivity(
                        new Intent(babyPredictActivity, PrimeActivity.class));
                break;
            }
        }
    }

    @Override
    public void openResultActivity() {
        BabyPredictActivity babyPredictActivity =
                activity;
        // Both image paths are derived from the picked URIs when the result screen is started, so
        // both URIs need to be set before this is called.
        babyPredictActivity.startActivity(
                new Intent(babyPredictActivity, GeneratedPredictBabyResultActivity.class)
                        .putExtra(
                                "momPath",
                                tools.AppSettings.getPathFromUri(babyPredictActivity, babyPredictActivity.momUri))
                        .putExtra(
                                "dadPath",
                                tools.AppSettings.getPathFromUri(babyPredictActivity, babyPredictActivity.dadUri))
                        .putExtra("gender", babyPredictActivity.gender));
    }

    @Override
    public void onDismiss() {
        BabyPredictActivity babyPredictActivity =
                activity;
        // The snackbar is attached to the dad upload frame, and its action is handled by
        // DialogActionCallback with kind 2.
        tools.AppSettings.showSnackbar(babyPredictActivity,
                babyPredictActivity.binding.dadUploadFrame,
                babyPredictActivity.getString(R.string.baby_premium_needed),
                babyPredictActivity.getString(R.string.go_premium),
                new DialogActionCallback(this, 2));
    }

    @Override
    public void onCancel() {
    }
}
