package com.ai.dalleai.Activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import common.AppSettings;
import imageload.ImageLoadCallback;
import loaderror.ImageLoadError;

/**
 * One callback class serves six result screens; kind picks the screen and therefore the concrete
 * activity type that target is cast to.
 */
public final class DrawableResultCallback implements ImageLoadCallback {
    // selects which result screen this callback serves
    public final int kind;
    /**
     * Held as the base type h.j, so each branch casts it; a kind that does not match the real
     * activity throws ClassCastException.
     */
    public final h.j target;
    public final String label;
    public final ImageView imageView;

    public DrawableResultCallback(h.j target, String label, ImageView imageView, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.imageView = imageView;
    }

    @Override
    public void onDrawableLoaded(Object resource) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                // This branch also hides progressView; the kind 1 branch does not touch
                // progressView at all.
                final GeneratedClothSwapActivity activity = (GeneratedClothSwapActivity) this.target;
                activity.binding.progressView.setVisibility(8);
                // The drawable is kept on the activity so later actions can use the loaded image
                // without reloading it.
                activity.placeholderDrawable = drawable;
                activity.binding.resultLayout.setVisibility(0);
                activity.binding.loadingLayout.setVisibility(8);
                activity.binding.actionLayout.setVisibility(0);
                AppSettings.applyWindowStyle(activity);
                // onResume is called directly here to rerun the activity's resume logic after the
                // window style changes; it is not a real lifecycle event.
                activity.onResume();
                activity.binding.hintImage.setImageResource(2131165432);
                activity.binding.hintButton.setImageResource(2131165357);
                // The hint image animates in now, while the button animation is only loaded here
                // and is started later by AnimationClickListener.
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, 2130772003);
                activity.binding.hintImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, 2130772020);
                // The second argument of DelayedRunnable is a step code; each screen uses its own
                // code (9, 13, 17, 21, 24, 28), so these codes must stay distinct.
                new Handler().postDelayed(new DelayedRunnable(activity, 9), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, 2130772000);
                // When the hide animation ends, the listener hides this screen's hintLayout; its
                // kind must match this screen's kind.
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 0));
                // Tapping the hint image and tapping the hint button both lead to the same
                // hideAnimation instance.
                activity.binding.hintImage.setOnClickListener(new ButtonClickListener(3, activity, hideAnimation));
                activity.binding.hintButton.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 0));
                break;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                final GeneratedFaceAndImageEnhanceResultActivity activity = (GeneratedFaceAndImageEnhanceResultActivity) this.target;
                activity.placeholderDrawable = drawable;
                activity.binding.resultLayout.setVisibility(0);
                activity.binding.loadingLayout.setVisibility(8);
                activity.binding.actionLayout.setVisibility(0);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.hintImage.setImageResource(2131165432);
                activity.binding.hintButton.setImageResource(2131165357);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, 2130772003);
                activity.binding.hintImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, 2130772020);
                new Handler().postDelayed(new DelayedRunnable(activity, 13), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, 2130772000);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 1));
                activity.binding.hintImage.setOnClickListener(new ButtonClickListener(5, activity, hideAnimation));
                activity.binding.hintButton.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 1));
                break;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                final GeneratedFaceSwapActivity activity = (GeneratedFaceSwapActivity) this.target;
                activity.binding.progressView.setVisibility(8);
                activity.placeholderDrawable = drawable;
                activity.binding.resultLayout.setVisibility(0);
                activity.binding.loadingLayout.setVisibility(8);
                activity.binding.actionLayout.setVisibility(0);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.hintImage.setImageResource(2131165432);
                activity.binding.hintButton.setImageResource(2131165357);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, 2130772003);
                activity.binding.hintImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, 2130772020);
                new Handler().postDelayed(new DelayedRunnable(activity, 17), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, 2130772000);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 2));
                activity.binding.hintImage.setOnClickListener(new ButtonClickListener(7, activity, hideAnimation));
                activity.binding.hintButton.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 2));
                break;
            }
            case 3: {
                Drawable drawable = (Drawable) resource;
                final GeneratedImageActivity activity = (GeneratedImageActivity) this.target;
                activity.binding.progressView.setVisibility(8);
                activity.placeholderDrawable = drawable;
                activity.binding.resultLayout.setVisibility(0);
                activity.binding.loadingLayout.setVisibility(8);
                activity.binding.actionLayout.setVisibility(0);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.hintImage.setImageResource(2131165432);
                activity.binding.hintButton.setImageResource(2131165357);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, 2130772003);
                activity.binding.hintImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, 2130772020);
                new Handler().postDelayed(new DelayedRunnable(activity, 21), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, 2130772000);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 3));
                activity.binding.hintImage.setOnClickListener(new ButtonClickListener(9, activity, hideAnimation));
                // The AnimationClickListener kinds are 0, 1, 2, 4, 6, 7 and do not follow this
                // class's kind; they must match that listener's own numbering.
                activity.binding.hintButton.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 4));
                break;
            }
            case 4: {
                Drawable drawable = (Drawable) resource;
                final GeneratedImageToImageActivity activity = (GeneratedImageToImageActivity) this.target;
                activity.binding.progressView.setVisibility(8);
                activity.placeholder = drawable;
                activity.binding.resultLayout.setVisibility(0);
                activity.binding.loadingLayout.setVisibility(8);
                activity.binding.actionLayout.setVisibility(0);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.hintImage.setImageResource(2131165432);
                activity.binding.hintButton.setImageResource(2131165357);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, 2130772003);
                activity.binding.hintImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, 2130772020);
                new Handler().postDelayed(new DelayedRunnable(activity, 24), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, 2130772000);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 4));
                activity.binding.hintImage.setOnClickListener(new ButtonClickListener(11, activity, hideAnimation));
                activity.binding.hintButton.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 6));
                // Only the image-to-image screen schedules an extra step through
                // DelayedStepRunnable, again one second after the result is shown.
                new Handler().postDelayed(new DelayedStepRunnable(this, 1), 1000L);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                final GeneratedPredictBabyResultActivity activity = (GeneratedPredictBabyResultActivity) this.target;
                // Unlike the other screens, this one also enables the save and share buttons,
                // which suggests they stay disabled until the result image has loaded.
                activity.placeholder = drawable;
                activity.binding.progressView.setVisibility(8);
                activity.binding.resultLayout.setVisibility(0);
                activity.binding.loadingLayout.setVisibility(8);
                activity.binding.saveButton.setEnabled(true);
                activity.binding.shareButton.setEnabled(true);
                activity.binding.actionLayout.setVisibility(0);
                AppSettings.applyWindowStyle(activity);
                activity.onResume();
                activity.binding.hintImage.setImageResource(2131165432);
                activity.binding.hintButton.setImageResource(2131165357);
                final Animation showAnimation = AnimationUtils.loadAnimation(activity, 2130772003);
                activity.binding.hintImage.startAnimation(showAnimation);
                final Animation buttonAnimation = AnimationUtils.loadAnimation(activity, 2130772020);
                new Handler().postDelayed(new DelayedRunnable(activity, 28), 1000L);
                final Animation hideAnimation = AnimationUtils.loadAnimation(activity, 2130772000);
                hideAnimation.setAnimationListener(new AnimationEndListener(activity, 5));
                activity.binding.hintImage.setOnClickListener(new ButtonClickListener(13, activity, hideAnimation));
                activity.binding.hintButton.setOnClickListener(new AnimationClickListener(activity, buttonAnimation, hideAnimation, 7));
                break;
            }
        }
    }

    @Override
    public void onLoadError(ImageLoadError error) {
        switch (this.kind) {
            case 0:
                // The delayed work runs on the Handler of the calling thread, so this thread needs
                // a Looper.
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
                // The image-to-image screen uses DelayedStepRunnable step 0 here; its success path
                // uses step 1 of the same runnable type.
                new Handler().postDelayed(new DelayedStepRunnable(this, 0), 500L);
                break;
            default:
                new Handler().postDelayed(new DelayedRunnable(this, 27), 500L);
                break;
        }
    }
}
