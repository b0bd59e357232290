/*
 * Declares final, typed references to a screen's views, including a detailsLayout, a summaryText
 * and an included native-ad binding, so screen code can use them by field. SettingsAdBinding
 * locates the views by array slot and passes them up; this constructor only stores them. Dirty
 * tracking and rebinding are left to that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import layouts.NativeAdLayoutBinding;

/**
 * Abstract so that a subclass supplies ViewDataBinding's abstract methods.
 */
public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final LinearLayout actionsLayout;
    public final TextView titleText;
    /**
     * Here headerLayout is a ConstraintLayout, while the other base bindings declare it as a
     * RelativeLayout, so code shared across them cannot treat the field as one type.
     */
    public final ConstraintLayout headerLayout;
    public final ImageView shareIcon;
    public final ImageView menuIcon;
    public final LinearLayout footerLayout;
    public final ImageView footerIcon;
    public final ImageView checkIcon;
    public final ImageView starIcon;
    public final ConstraintLayout bannerLayout;
    /**
     * A child binding for the included ad layout, not a View; SettingsAdBinding forwards
     * invalidation, execution and pending checks to it.
     */
    public final NativeAdLayoutBinding adBinding;
    public final TextView captionText;
    public final CardView cardView;
    public final ImageView thumbIcon;
    public final LinearLayout tagsLayout;
    public final ImageView playIcon;
    public final LottieAnimationView animationView;
    public final TextView durationText;
    public final ConstraintLayout progressLayout;
    public final RelativeLayout overlayLayout;
    public final TextView footerText;
    public final TextView dateText;
    public final TextView authorText;
    public final RelativeLayout detailsLayout;
    public final ProgressBar progressBar;
    public final ImageView avatarIcon;
    public final ImageView logoIcon;
    public final ImageView badgeIcon;
    public final TextView summaryText;

    /**
     * Many neighbouring parameters share a type, so a swapped pair still compiles but binds the
     * wrong view. Follow this parameter order, not the field order: headerLayout comes right after
     * titleText, and detailsLayout after overlayLayout.
     */
    public SettingsBinding(androidx.databinding.DataBindingComponent component, View root, ImageView leftIcon, ImageView closeIcon,
                           ImageView backIcon, LinearLayout actionsLayout, TextView titleText, ConstraintLayout headerLayout, ImageView shareIcon, ImageView menuIcon, LinearLayout footerLayout, ImageView footerIcon, ImageView checkIcon, ImageView starIcon,
                           ConstraintLayout bannerLayout, TextView captionText, CardView cardView, NativeAdLayoutBinding adBinding, ImageView thumbIcon, LinearLayout tagsLayout, ImageView playIcon, LottieAnimationView animationView, ConstraintLayout progressLayout,
                           RelativeLayout overlayLayout, RelativeLayout detailsLayout, ProgressBar progressBar,
                           ImageView avatarIcon, ImageView logoIcon, ImageView badgeIcon, TextView durationText, TextView footerText, TextView dateText, TextView authorText, TextView summaryText) {
        // One observable local field is reserved in ViewDataBinding.
        super(component, root, 1);
        this.leftIcon = leftIcon;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.checkIcon = checkIcon;
        this.starIcon = starIcon;
        this.bannerLayout = bannerLayout;
        this.captionText = captionText;
        this.cardView = cardView;
        this.adBinding = adBinding;
        this.thumbIcon = thumbIcon;
        this.tagsLayout = tagsLayout;
        this.playIcon = playIcon;
        this.animationView = animationView;
        this.progressLayout = progressLayout;
        this.overlayLayout = overlayLayout;
        this.detailsLayout = detailsLayout;
        this.progressBar = progressBar;
        this.avatarIcon = avatarIcon;
        this.logoIcon = logoIcon;
        this.badgeIcon = badgeIcon;
        this.durationText = durationText;
        this.footerText = footerText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.summaryText = summaryText;
    }
}
