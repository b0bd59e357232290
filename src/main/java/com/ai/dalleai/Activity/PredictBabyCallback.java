/*
 * Carries the baby-prediction request through its ad, its answer and its error dialogs. A good
 * answer shows the predicted image in the preview; a failed one restores the screen's controls and
 * picks a dialog by status.
 */
package com.ai.dalleai.Activity;

import android.view.View;

import ads.AdCallback;
import ads.AdEventListener;
import dialogs.ErrorDialogListener;
import dialogs.LimitDialogListener;
import tools.AppSettings;

import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Baby prediction: follows the ad shown before the request, then takes the request's answer; a
 * failed request shows the limit dialog (429) or the error dialog.
 */
public final class PredictBabyCallback implements AdCallback, AdEventListener, Callback<GetImageOutput>,
        LimitDialogListener, ErrorDialogListener {
    public final GeneratedPredictBabyResultActivity activity;

    public PredictBabyCallback(GeneratedPredictBabyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed() {
        AppSettings.handleAdFailure(activity);
    }

    @Override
    public void onAdShown() {
        AppSettings.handleAdShown(activity);
    }

    @Override
    public void onResponse(Call<GetImageOutput> call, Response<GetImageOutput> response) {
        // The views and dialogs of a closing screen are not touched.
        if (activity.isFinishing()) {
            return;
        }
        String url = ResultActions.firstOutput(response);
        if (url == null) {
            // 429 opens the limit dialog; errorMessage is still called first, so the limit is
            // recorded either way.
            showFailure(response.code() == 429, ResultActions.errorMessage(activity, response));
            return;
        }
        // The preview view is made visible before the load starts, so the image appears as soon as
        // it is ready.
        activity.binding.previewImage.setVisibility(View.VISIBLE);
        activity.loadPreview(url, activity.binding.previewImage);
    }

    @Override
    public void onFailure(Call<GetImageOutput> call, Throwable t) {
        if (!activity.isFinishing()) {
            // A network failure never counts as the limit, so it always gets the error dialog.
            showFailure(false, activity.getString(R.string.oops_something_went_wrong_2));
        }
    }

    /** Leaves the waiting state so that the parents and the retry button are usable again. */
    private void showFailure(boolean limit, String message) {
        activity.binding.progressView.setVisibility(View.GONE);
        activity.binding.resultLayout.setVisibility(View.VISIBLE);
        activity.binding.actionLayout.setVisibility(View.VISIBLE);
        if (limit) {
            AppSettings.showLimitDialog(activity, this);
        } else {
            AppSettings.showErrorDialog(activity, activity.getString(R.string.oops_something_went_wrong), message, this);
        }
    }

    @Override
    public void onUpgradeClicked() {
        ResultActions.openPrime(activity);
    }

    /**
     * Nothing to undo here, since showFailure already restored the views before the dialog opened.
     */
    @Override
    public void onDialogClosed() {
    }
}
