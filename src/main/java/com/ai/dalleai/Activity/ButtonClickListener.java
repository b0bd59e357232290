package com.ai.dalleai.Activity;

import android.view.View;
import android.view.animation.Animation;

/** A tap on the hint image hides the hint overlay with its hide animation. */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Animation hideAnimation;

    public ButtonClickListener(int kind, Object activity, Animation hideAnimation) {
        this.kind = kind;
        this.activity = activity;
        this.hideAnimation = hideAnimation;
    }

    @Override
    public void onClick(View view) {
        // This only starts the animation; kind and the tapped view are unused, and visibility is
        // left as it is.
        ResultActions.hintLayout(activity).startAnimation(hideAnimation);
    }
}
