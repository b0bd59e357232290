package com.ai.dalleai.Activity;

import android.view.View;
import android.widget.Toast;

import ads.AdCallback;
import ads.AdEventListener;
import tools.AppSettings;

import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Baby prediction: follows the ad shown before the request, then takes the request's answer. */
public final class PredictBabyCallback implements AdCallback, AdEventListener, Callback<GetImageOutput> {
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
        if (activity.isFinishing()) {
            return;
        }
        String url = ResultActions.firstOutput(response);
        if (url == null) {
            showFailure(ResultActions.errorMessage(activity, response));
            return;
        }
        activity.binding.previewImage.setVisibility(View.VISIBLE);
        activity.loadPreview(url, activity.binding.previewImage);
    }

    @Override
    public void onFailure(Call<GetImageOutput> call, Throwable t) {
        if (!activity.isFinishing()) {
            showFailure(activity.getString(R.string.oops_something_went_wrong_2));
        }
    }

    /** Leaves the waiting state so that the parents and the retry button are usable again. */
    private void showFailure(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        activity.binding.progressView.setVisibility(View.GONE);
        activity.binding.resultLayout.setVisibility(View.VISIBLE);
        activity.binding.actionLayout.setVisibility(View.VISIBLE);
    }
}
