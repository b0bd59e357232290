/*
 * Serves as both ad listener and Retrofit callback for the face-swap result screen. Ad events go
 * straight to AppSettings with the activity. A network answer either shows an error or becomes the
 * screen's current image: imagePath takes the URL, isLocalImage is cleared and the URL is loaded
 * into starIcon.
 */
package com.ai.dalleai.Activity;

import ads.AdCallback;
import ads.AdEventListener;
import tools.AppSettings;

import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Face-swap screen: kinds 0, 2 and 4 follow the ad shown before face swap, background removal and
 * upscale; kinds 1, 3 and 5 take the answer of those requests.
 */
public final class FaceSwapCallback implements AdCallback, AdEventListener, Callback<GetImageOutput> {
    public final GeneratedFaceSwapActivity activity;
    public final int kind;

    public FaceSwapCallback(GeneratedFaceSwapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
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
        // Retrofit can answer after the screen has begun closing; a finishing activity is left
        // untouched.
        if (activity.isFinishing()) {
            return;
        }
        // A null URL means the answer carries no usable result; the error text is then built from
        // the same response.
        String url = ResultActions.firstOutput(response);
        if (url == null) {
            activity.showError(ResultActions.errorMessage(activity, response));
            return;
        }
        // Only kind 1 keeps the whole response body in imageOutput; the other kinds change just
        // the image URL and view.
        if (kind == 1) {
            activity.imageOutput = response.body();
        }
        activity.imagePath = url;
        activity.isLocalImage = false;
        activity.loadImage(url, activity.binding.starIcon);
    }

    @Override
    public void onFailure(Call<GetImageOutput> call, Throwable t) {
        // Retrofit calls onFailure for transport errors and for failures while building the
        // request or reading the answer; all of them get one fixed message, again only while the
        // screen is alive.
        if (!activity.isFinishing()) {
            activity.showError(activity.getString(R.string.oops_something_went_wrong_2));
        }
    }
}
