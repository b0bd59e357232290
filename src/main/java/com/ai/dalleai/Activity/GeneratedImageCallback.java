/*
 * Routes the outcome of an ad, a limit dialog and an image request back into
 * GeneratedImageActivity. One class serves all four callback interfaces, and requestType chooses
 * the branch. For each request type, onResponse and onFailure log an event, then either store the
 * first output URL in activity.imagePath and load it into starIcon, or show an error dialog whose
 * TextToImageDialogListener carries a code for the failure kind. A 429 status opens the limit
 * dialog with a fresh type-7 instance. That instance's onDialogClosed and onUpgradeClicked then
 * close the screen when imagePath is empty, or restore the result layout otherwise.
 */
package com.ai.dalleai.Activity;

import android.content.Intent;
import android.view.View;

import ads.AdCallback;
import ads.AdEventListener;
import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.R;
import dialogs.LimitDialogListener;
import limit.UsageLimitHelper;
import tools.AppSettings;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GeneratedImageCallback
        implements AdCallback, Callback<GetImageOutput>, AdEventListener, LimitDialogListener {

    /**
     * Picks the branch in onResponse and onFailure: 1 is text-to-image, 3 is remove-background,
     * and any other value, including 7 used for the limit dialog, falls to the image-enhance
     * branch.
     */
    public final int requestType;
    /**
     * The screen whose fields (imagePath, imageOutput, isLocalImage) and binding views every
     * handler reads or writes; the type-7 instances made below get the same activity.
     */
    public final GeneratedImageActivity activity;

    public GeneratedImageCallback(GeneratedImageActivity activity, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
    }

    /**
     * Opens PrimeActivity in both cases. With imagePath empty no result was ever loaded, so this
     * screen is finished. Otherwise actions and banner are hidden and starIcon and logoIcon shown,
     * the same layout onDialogClosed restores.
     */
    @Override
    public void onUpgradeClicked() {

        if (activity.imagePath.isEmpty()) {
            activity.startActivity(new Intent(activity, PrimeActivity.class));
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, PrimeActivity.class));
            activity.binding.actionsLayout.setVisibility(View.GONE);
            activity.binding.starIcon.setVisibility(View.VISIBLE);
            activity.binding.bannerLayout.setVisibility(View.GONE);
            activity.binding.logoIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three branches make the same call, so the request type changes nothing here.
     */
    @Override
    public void onAdFailed() {

        switch (requestType) {

            case 0:
                AppSettings.handleAdFailure(activity);
                break;

            case 2:
                AppSettings.handleAdFailure(activity);
                break;

            default:
                AppSettings.handleAdFailure(activity);
                break;
        }
    }

    @Override
    public void onAdShown() {
        AppSettings.handleAdShown(activity);
    }

    /**
     * Same imagePath test as onUpgradeClicked, without opening PrimeActivity: an empty path
     * finishes the screen, a stored result is put back on display.
     */
    @Override
    public void onDialogClosed() {

        if (activity.imagePath.isEmpty()) {
            activity.finish();
        } else {
            activity.binding.actionsLayout.setVisibility(View.GONE);
            activity.binding.starIcon.setVisibility(View.VISIBLE);
            activity.binding.bannerLayout.setVisibility(View.GONE);
            activity.binding.logoIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A usable result needs a 2xx status, a body, and a non-null, non-empty first entry in
     * getOutput(); anything else ends in a dialog. Listener codes: 429 opens the limit dialog, 500
     * and up gives 1, 400 to 499 gives 2 (3 if the error body cannot be read), other non-2xx
     * statuses give 4, and a body without a usable URL gives 0.
     */
    @Override
    public void onResponse(Call<GetImageOutput> call, Response<GetImageOutput> response) {

        switch (requestType) {

            case 1:

                // Once the activity is finishing, the response is dropped: no event, dialog or
                // image load.
                if (activity.isFinishing()) break;

                AppSettings.logEvent(activity, "CU_FE_TextToImage");

                // Success and body are tested together here, so a 2xx reply with a null body
                // reaches the final else below and gets code 4, not 0.
                if (!response.isSuccessful() || response.body() == null) {

                    if (response.code() == 429) {

                        // The usage-limit helper is told first, then the limit dialog opens with a
                        // new type-7 instance that receives the dialog's callbacks.
                        UsageLimitHelper.onLimitReached(activity.getApplicationContext());
                        AppSettings.showLimitDialog(activity, new GeneratedImageCallback(activity, 7));

                    } else if (response.code() >= 500) {

                        AppSettings.showErrorDialog(activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                activity.getString(R.string.oops_server_error),
                                new TextToImageDialogListener(this, 1));

                    } else if (response.code() >= 400) {

                        // The server's error text is parsed into the dialog message. string()
                        // consumes the body once. When errorBody() is null, no dialog appears.
                        try {
                            if (response.errorBody() != null) {
                                String errorBody = response.errorBody().string();
                                AppSettings.showErrorDialog(activity,
                                        activity.getString(R.string.oops_something_went_wrong),
                                        AppSettings.parseErrorMessage(errorBody),
                                        new TextToImageDialogListener(this, 2));
                            }
                        } catch (IOException e) {

                            // Reading the body failed, so a fixed message with code 3 replaces the
                            // server's text.
                            AppSettings.showErrorDialog(activity,
                                    activity.getString(R.string.oops_something_went_wrong),
                                    activity.getString(R.string.message_can_not_parse_data),
                                    new TextToImageDialogListener(this, 3));
                        }

                    } else {

                        // Non-2xx statuses below 400, for example a 304, end here with code 4.
                        AppSettings.showErrorDialog(activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                activity.getString(R.string.oops_something_went_wrong_2),
                                new TextToImageDialogListener(this, 4));
                    }

                } else {

                    // The whole body is stored on the activity before the output list is checked,
                    // so imageOutput is replaced even when no URL is found.
                    activity.imageOutput = response.body();

                    // Only the first output entry is used; the list must hold one, and it must be
                    // non-null and non-empty.
                    if (activity.imageOutput.getOutput() != null
                            && !activity.imageOutput.getOutput().isEmpty()
                            && activity.imageOutput.getOutput().get(0) != null
                            && !activity.imageOutput.getOutput().get(0).isEmpty()) {

                        // The URL goes to activity.imagePath, which makes later dialog closes keep
                        // the screen open, and to a local for the load call.
                        final String imagePath =
                                activity.imagePath =
                                        activity.imageOutput.getOutput().get(0);

                        activity.isLocalImage = false;

                        activity.binding.titleText.setText(R.string.copy_url);

                        activity.loadImage(imagePath, activity.binding.starIcon);

                    } else {

                        // Code 0: a body arrived but held no usable first URL.
                        AppSettings.showErrorDialog(activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                activity.getString(R.string.oops_something_went_wrong_2),
                                new TextToImageDialogListener(this, 0));
                    }
                }
                break;

            case 3:

                if (activity.isFinishing()) break;

                AppSettings.logEvent(activity, "CU_FE_RemoveBackground");

                // Success is tested alone here, so a 2xx with a null body fails the check below
                // and gets code 0.
                if (response.isSuccessful()) {

                    if (response.body() != null
                            && response.body().getOutput() != null
                            && !response.body().getOutput().isEmpty()
                            && response.body().getOutput().get(0) != null
                            && !response.body().getOutput().get(0).isEmpty()) {

                        final String imagePath =
                                activity.imagePath =
                                        response.body().getOutput().get(0);

                        activity.isLocalImage = false;

                        activity.binding.titleText.setText(activity.getString(R.string.copy_url));

                        activity.loadImage(imagePath, activity.binding.starIcon);

                    } else {

                        AppSettings.showErrorDialog(activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                activity.getString(R.string.oops_something_went_wrong_2),
                                new TextToImageDialogListener(this, 0));
                    }

                } else if (response.code() == 429) {

                    UsageLimitHelper.onLimitReached(activity.getApplicationContext());
                    // The 429 test comes after the success check in this branch; the outcome
                    // matches branch 1.
                    AppSettings.showLimitDialog(activity, new GeneratedImageCallback(activity, 7));

                } else if (response.code() >= 500) {

                    AppSettings.showErrorDialog(activity,
                            activity.getString(R.string.oops_something_went_wrong),
                            activity.getString(R.string.oops_server_error),
                            new TextToImageDialogListener(this, 1));

                } else if (response.code() >= 400) {

                    try {
                        if (response.errorBody() != null) {
                            String errorBody = response.errorBody().string();
                            AppSettings.showErrorDialog(activity,
                                    activity.getString(R.string.oops_something_went_wrong),
                                    AppSettings.parseErrorMessage(errorBody),
                                    new TextToImageDialogListener(this, 2));
                        }
                    } catch (IOException e) {

                        AppSettings.showErrorDialog(activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                activity.getString(R.string.message_can_not_parse_data),
                                new TextToImageDialogListener(this, 3));
                    }

                } else {

                    AppSettings.showErrorDialog(activity,
                            activity.getString(R.string.oops_something_went_wrong),
                            activity.getString(R.string.oops_something_went_wrong_2),
                            new TextToImageDialogListener(this, 4));
                }
                break;

            // Every type other than 1 and 3 lands here, including 7, and is logged as an
            // image-enhance response.
            default:

                if (activity.isFinishing()) break;

                AppSettings.logEvent(activity, "CU_FE_ImageEnhance");

                if (response.isSuccessful()) {

                    if (response.body() != null
                            && response.body().getOutput() != null
                            && !response.body().getOutput().isEmpty()
                            && response.body().getOutput().get(0) != null
                            && !response.body().getOutput().get(0).isEmpty()) {

                        final String imagePath =
                                activity.imagePath =
                                        response.body().getOutput().get(0);

                        activity.isLocalImage = false;

                        activity.binding.titleText.setText(activity.getString(R.string.copy_url));

                        activity.loadImage(imagePath, activity.binding.starIcon);

                    } else {

                        AppSettings.showErrorDialog(activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                activity.getString(R.string.oops_something_went_wrong_2),
                                new TextToImageDialogListener(this, 0));
                    }

                } else if (response.code() == 429) {

                    UsageLimitHelper.onLimitReached(activity.getApplicationContext());
                    AppSettings.showLimitDialog(activity, new GeneratedImageCallback(activity, 7));

                } else if (response.code() >= 500) {

                    AppSettings.showErrorDialog(activity,
                            activity.getString(R.string.oops_something_went_wrong),
                            activity.getString(R.string.oops_server_error),
                            new TextToImageDialogListener(this, 1));

                } else if (response.code() >= 400) {

                    try {
                        if (response.errorBody() != null) {
                            String errorBody = response.errorBody().string();
                            AppSettings.showErrorDialog(activity,
                                    activity.getString(R.string.oops_something_went_wrong),
                                    AppSettings.parseErrorMessage(errorBody),
                                    new TextToImageDialogListener(this, 2));
                        }
                    } catch (IOException e) {

                        AppSettings.showErrorDialog(activity,
                                activity.getString(R.string.oops_something_went_wrong),
                                activity.getString(R.string.message_can_not_parse_data),
                                new TextToImageDialogListener(this, 3));
                    }

                } else {

                    AppSettings.showErrorDialog(activity,
                            activity.getString(R.string.oops_something_went_wrong),
                            activity.getString(R.string.oops_something_went_wrong_2),
                            new TextToImageDialogListener(this, 4));
                }
                break;
        }
    }

    /**
     * Called when no HTTP response was obtained, so there is no status to test. Each branch logs
     * its own failure event and shows the generic dialog with code 5.
     */
    @Override
    public void onFailure(Call<GetImageOutput> call, Throwable th) {

        switch (requestType) {

            case 1:

                AppSettings.logEvent(activity, "CU_FE_FAIL_TextToImage");

                AppSettings.showErrorDialog(activity,
                        activity.getString(R.string.oops_something_went_wrong),
                        activity.getString(R.string.oops_something_went_wrong_2),
                        new TextToImageDialogListener(this, 5));
                break;

            case 3:

                AppSettings.logEvent(activity, "CU_FE_FAIL_RemoveBackground");

                AppSettings.showErrorDialog(activity,
                        activity.getString(R.string.oops_something_went_wrong),
                        activity.getString(R.string.oops_something_went_wrong_2),
                        new TextToImageDialogListener(this, 5));
                break;

            default:

                AppSettings.logEvent(activity, "CU_FE_FAIL_ImageEnhance");

                AppSettings.showErrorDialog(activity,
                        activity.getString(R.string.oops_something_went_wrong),
                        activity.getString(R.string.oops_something_went_wrong_2),
                        new TextToImageDialogListener(this, 5));
                break;

        }
    }
}
