/*
 * Listens for Glide loading the result image on six generator screens. On success it stores the
 * drawable on the activity, swaps loading views for result views, restyles the window, reruns
 * onResume and starts a tap-hint sequence. On failure it touches no view and only posts a runnable
 * 500 ms later. The hint sequence links three animations: a show animation that starts at once, a
 * pulse animation given to an AnimationClickListener, and a hide animation whose
 * AnimationEndListener hides a layout when it ends. The kind here matches the AnimationEndListener
 * kind for each screen, but not the kinds given to the click listeners.
 */
package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import tools.AppSettings;
import com.ai.dalleai.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableResultCallback implements RequestListener<Drawable> {
    // selects which result screen this callback serves
    public final int kind;
    /**
     * Held as the base type AppCompatActivity, so each branch casts it; a kind that does not match the real
     * activity throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity target;
    public final String label;
    public final ImageView imageView;

    public DrawableResultCallback(androidx.appcompat.app.AppCompatActivity target, String label, ImageView imageView, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.imageView = imageView;
    }

    /**
     * Most cases follow the same order: hide the actions layout, keep the drawable, flip
     * visibilities, call applyWindowStyle and then onResume, set the two hint images, start the
     * show animation, post a DelayedRunnable for 1000 ms later, and finally attach the listeners.
     * The ButtonClickListener kinds run 3, 5, 7, 9, 11, 13 and the AnimationClickListener kinds
     * run 0, 1, 2, 4, 6, 7 across the six cases.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                final GeneratedClothSwapActivity activity = (GeneratedClothSwapActivity) this.target;
                activity.binding.actionsLayout.setVisibility(View.GONE);
                // The drawable is stored before onResume runs, so anything the activity does on
                // resume can already see it.
                activity.placeholderDrawable = resource;
                activity.binding.starImage.setVisibility(View.VISIBLE);
                activity.binding.cardLayout.setVisibility(View.GONE);
                activity.binding.logoImage.setVisibility(View.VISIBLE);
                AppSettings.applyWindowStyle(activity);
                // Called directly rather than by the lifecycle, after applyWindowStyle, so the
                // activity's resume logic runs again with the new window style and the result
                // views in place.
                activity.onResume();
                activity.binding.playImage.setImageResource(R.drawable.hint_tap);
                activity.binding.arrowImage.setImageResource(R.drawable.hint_button);
                // The show animation plays at once on the tap hint, while the pulse animation is
                // only loaded here and handed to the arrow's click listener.
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_show);
                activity.binding.playImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_button_pulse);
                new Handler().postDelayed(new DelayedRunnable(activity, 9), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_hide);
                // Attached before either click listener can start hideAnimation, so when it ends
                // buttonLayout is hidden (AnimationEndListener kind 0).
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 0));
                // Both the hint image and the arrow receive the same hideAnimation, so a tap on
                // either one starts the same hide; the arrow's listener also gets the pulse
                // animation.
                activity.binding.playImage.setOnClickListener(new ButtonClickListener(3, activity, hideAnimation));
                activity.binding.arrowImage.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 0));
                break;
            }
            case 1: {
                final GeneratedFaceAndImageEnhanceResultActivity activity = (GeneratedFaceAndImageEnhanceResultActivity) this.target;
                activity.placeholderDrawable = resource;
                // This screen has no actions layout to hide; instead it shows mediaImage and
                // frameRight and hides bodyLayout.
                activity.binding.mediaImage.setVisibility(View.VISIBLE);
                activity.binding.bodyLayout.setVisibility(View.GONE);
                activity.binding.frameRight.setVisibility(View.VISIBLE);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.topImage.setImageResource(R.drawable.hint_tap);
                activity.binding.arrowImage.setImageResource(R.drawable.hint_button);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_show);
                activity.binding.topImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_button_pulse);
                new Handler().postDelayed(new DelayedRunnable(activity, 13), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_hide);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 1));
                activity.binding.topImage.setOnClickListener(new ButtonClickListener(5, activity, hideAnimation));
                activity.binding.arrowImage.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 1));
                break;
            }
            case 2: {
                final GeneratedFaceSwapActivity activity = (GeneratedFaceSwapActivity) this.target;
                activity.binding.actionsLayout.setVisibility(View.GONE);
                activity.placeholderDrawable = resource;
                activity.binding.starIcon.setVisibility(View.VISIBLE);
                activity.binding.bannerLayout.setVisibility(View.GONE);
                activity.binding.logoIcon.setVisibility(View.VISIBLE);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.playIcon.setImageResource(R.drawable.hint_tap);
                activity.binding.backIcon.setImageResource(R.drawable.hint_button);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_show);
                activity.binding.playIcon.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_button_pulse);
                new Handler().postDelayed(new DelayedRunnable(activity, 17), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_hide);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 2));
                activity.binding.playIcon.setOnClickListener(new ButtonClickListener(7, activity, hideAnimation));
                activity.binding.backIcon.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 2));
                break;
            }
            case 3: {
                final GeneratedImageActivity activity = (GeneratedImageActivity) this.target;
                activity.binding.actionsLayout.setVisibility(View.GONE);
                activity.placeholderDrawable = resource;
                activity.binding.starIcon.setVisibility(View.VISIBLE);
                activity.binding.bannerLayout.setVisibility(View.GONE);
                activity.binding.logoIcon.setVisibility(View.VISIBLE);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.playIcon.setImageResource(R.drawable.hint_tap);
                activity.binding.backIcon.setImageResource(R.drawable.hint_button);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_show);
                activity.binding.playIcon.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_button_pulse);
                new Handler().postDelayed(new DelayedRunnable(activity, 21), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_hide);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 3));
                activity.binding.playIcon.setOnClickListener(new ButtonClickListener(9, activity, hideAnimation));
                // The click-listener kind is 4 here, not 3, because those kinds do not follow this
                // switch: they run 0, 1, 2, 4, 6, 7 across the six cases.
                activity.binding.backIcon.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 4));
                break;
            }
            case 4: {
                final GeneratedImageToImageActivity activity = (GeneratedImageToImageActivity) this.target;
                activity.binding.actionsLayout.setVisibility(View.GONE);
                // This screen keeps the drawable in a field named placeholder rather than
                // placeholderDrawable.
                activity.placeholder = resource;
                activity.binding.extraIcon.setVisibility(View.VISIBLE);
                activity.binding.bannerLayout.setVisibility(View.GONE);
                activity.binding.logoIcon.setVisibility(View.VISIBLE);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.playIcon.setImageResource(R.drawable.hint_tap);
                activity.binding.backIcon.setImageResource(R.drawable.hint_button);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_show);
                activity.binding.playIcon.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_button_pulse);
                new Handler().postDelayed(new DelayedRunnable(activity, 24), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_hide);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 4));
                activity.binding.playIcon.setOnClickListener(new ButtonClickListener(11, activity, hideAnimation));
                activity.binding.backIcon.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 6));
                // Only this screen posts a second runnable: DelayedStepRunnable step 1, on this
                // callback. onLoadFailed uses step 0 of the same class for this kind.
                new Handler().postDelayed(new DelayedStepRunnable(this, 1), 1000L);
                break;
            }
            // Any kind other than 0–4 is treated as the baby-prediction screen. Unlike the other
            // cases, it hides a progress view and a loading layout, enables the download and share
            // buttons, and shows the action layout.
            default: {
                final GeneratedPredictBabyResultActivity activity = (GeneratedPredictBabyResultActivity) this.target;
                activity.placeholder = resource;
                activity.binding.progressView.setVisibility(View.GONE);
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                activity.binding.loadingLayout.setVisibility(View.GONE);
                activity.binding.downloadButton.setEnabled(true);
                activity.binding.shareButton.setEnabled(true);
                activity.binding.shareButton.setVisibility(View.VISIBLE);
                activity.binding.actionLayout.setVisibility(View.VISIBLE);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.hintImage.setImageResource(R.drawable.hint_tap);
                activity.binding.hintButton.setImageResource(R.drawable.hint_button);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_show);
                activity.binding.hintImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_button_pulse);
                new Handler().postDelayed(new DelayedRunnable(activity, 28), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.hint_hide);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 5));
                activity.binding.hintImage.setOnClickListener(new ButtonClickListener(13, activity, hideAnimation));
                activity.binding.hintButton.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 7));
                break;
            }
        }
        // The listener does not consume the event, so the drawable still reaches the ImageView
        // after these view changes.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> t, boolean isFirstResource) {
        // The DelayedRunnable kinds here (8, 12, 16, 20, 27) are each one less than the
        // success-path kind for the same screen (9, 13, 17, 21, 28). Unlike the success path,
        // these runnables receive this callback rather than the activity.
        switch (this.kind) {
            case 0:
                new Handler().postDelayed(new DelayedRunnable(this, 8), 500L);
                break;
            case 1:
                new Handler().postDelayed(new DelayedRunnable(this, 12), 500L);
                break;
            case 2:
                new Handler().postDelayed(new DelayedRunnable(this, 16), 500L);
                break;
            case 3:
                new Handler().postDelayed(new DelayedRunnable(this, 20), 500L);
                break;
            case 4:
                new Handler().postDelayed(new DelayedStepRunnable(this, 0), 500L);
                break;
            default:
                new Handler().postDelayed(new DelayedRunnable(this, 27), 500L);
                break;
        }
        // false lets Glide go on and set the image or the error placeholder itself.
        return false;
    }
}
