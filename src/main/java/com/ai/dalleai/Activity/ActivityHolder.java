package com.ai.dalleai.Activity;

import com.ai.dalleai.ApiClasses.Model.GetImageOutput;
import com.ai.dalleai.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tools.AppSettings;

/**
 * Takes the answer of a cloth-swap or enhance request: the results are queued and the first is
 * shown; on an error, closing the dialog shows the next queued result or closes the screen.
 */
public final class ActivityHolder implements Callback<GetImageOutput> {
    public final QueuedResultActivity activity;

    public ActivityHolder(QueuedResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GetImageOutput> call, Response<GetImageOutput> response) {
        // A screen that is finishing gets neither queued results nor a dialog.
        if (activity.isFinishing()) {
            return;
        }
        // A non-null first output takes the success path. Null or empty URLs are skipped, so only
        // usable URLs are queued.
        if (ResultActions.firstOutput(response) != null) {
            for (String url : response.body().getOutput()) {
                if (url != null && !url.isEmpty()) {
                    activity.queue.add(url);
                }
            }
            activity.showNext();
            return;
        }
        // Kind 0 marks an error answer and kind 1 a network failure. Either way, closing the
        // dialog shows the next queued result or closes the screen.
        DismissListener listener = new DismissListener(this, 0);
        AppSettings.showErrorDialog(activity, activity.getString(R.string.oops_something_went_wrong),
                ResultActions.errorMessage(activity, response), listener::onDismiss);
    }

    @Override
    public void onFailure(Call<GetImageOutput> call, Throwable t) {
        if (activity.isFinishing()) {
            return;
        }
        DismissListener listener = new DismissListener(this, 1);
        AppSettings.showErrorDialog(activity, activity.getString(R.string.oops_something_went_wrong),
                activity.getString(R.string.oops_something_went_wrong_2), listener::onDismiss);
    }
}
