/*
 * Opens the URL captured at construction in the full-screen viewer when the view is tapped.
 */
package com.ai.dalleai.Activity;

import android.app.Activity;
import android.view.View;

/** A tap on a result image opens it full screen. */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final String url;

    public ImageClickListener(int kind, Activity activity, String url) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
    }

    /**
     * Uses the URL fixed when the listener was made, so a later change of the screen's image path
     * does not reach an existing listener.
     */
    @Override
    public void onClick(View view) {
        ResultActions.openFullView(activity, url);
    }
}
