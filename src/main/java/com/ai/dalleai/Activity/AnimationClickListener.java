/*
 * Handles a hint-button tap by animating the tapped view and starting the hide animation on the
 * hint layout that ResultActions.hintLayout returns for the stored activity.
 */
package com.ai.dalleai.Activity;

import android.view.View;
import android.view.animation.Animation;

/** A tap on the hint button plays the button's animation and hides the hint overlay. */
public final class AnimationClickListener implements View.OnClickListener {
    public final Object activity;
    public final Animation buttonAnimation;
    public final Animation hideAnimation;
    public final int kind;

    public AnimationClickListener(Object activity, Animation buttonAnimation, Animation hideAnimation, int kind) {
        this.activity = activity;
        this.buttonAnimation = buttonAnimation;
        this.hideAnimation = hideAnimation;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(buttonAnimation);
        // Both animations start at once; view is the tapped button, while the hide animation runs
        // on the separate hint layout.
        ResultActions.hintLayout(activity).startAnimation(hideAnimation);
    }
}
