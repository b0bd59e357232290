/*
 * Declares final, typed references to a screen's views, including a NestedScrollView, a TabLayout,
 * a ViewPager2 and an included native-ad binding, so screen code can reach them by field.
 * MainContentAdBinding finds the views by array slot and passes them up; this constructor only
 * stores each one. Dirty flags and rebinding live in that subclass, not here.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import layouts.NativeAdLayoutBinding;

/**
 * Abstract so that a subclass supplies ViewDataBinding's abstract methods.
 */
public abstract class MainContentBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView leftIcon;
    public final RelativeLayout headerLayout;
    public final ImageView closeIcon;
    public final ImageView backIcon;
    public final LinearLayout actionsLayout;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ImageView shareIcon;
    public final ImageView menuIcon;
    public final LinearLayout footerLayout;
    public final ImageView checkIcon;
    public final ImageView starIcon;
    public final ConstraintLayout bannerLayout;
    /**
     * A child binding, not a View. It keeps its own dirty state, which MainContentAdBinding
     * forwards its invalidate, execute and pending checks to.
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
    public final TextView subtitleText;
    public final TextView dateText;
    /**
     * scrollView, tabLayout and pager exist as fields only in this base, so code written against
     * the other base bindings cannot reach these views by field.
     */
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final ImageView avatarIcon;
    public final ImageView logoIcon;
    public final ImageView badgeIcon;
    public final TabLayout tabLayout;
    public final TextView authorText;
    public final ViewPager2 pager;

    /**
     * Same-typed parameters sit side by side (runs of ImageView and TextView), so the compiler
     * cannot catch an argument swapped between them. The order also differs from the fields:
     * durationText comes after tabLayout, and pager comes after durationText.
     */
    public MainContentBinding(androidx.databinding.DataBindingComponent component, View root, ImageView leftIcon, RelativeLayout headerLayout,
                              ImageView closeIcon, ImageView backIcon, LinearLayout actionsLayout, TextView titleText, ConstraintLayout contentLayout, ImageView shareIcon, ImageView menuIcon,
                              LinearLayout footerLayout, ImageView checkIcon,
                              ImageView starIcon, ConstraintLayout bannerLayout, TextView captionText,
                              CardView cardView, NativeAdLayoutBinding adBinding,
                              ImageView thumbIcon, LinearLayout tagsLayout, ImageView playIcon, LottieAnimationView animationView,
                              ConstraintLayout progressLayout, RelativeLayout overlayLayout, NestedScrollView scrollView,
                              ProgressBar progressBar, ImageView avatarIcon,
                              ImageView logoIcon, ImageView badgeIcon, TabLayout tabLayout, TextView durationText, ViewPager2 pager,
                              TextView footerText, TextView subtitleText, TextView dateText, TextView authorText) {
        // One observable local field is reserved in ViewDataBinding.
        super(component, root, 1);
        this.leftIcon = leftIcon;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.actionsLayout = actionsLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.footerLayout = footerLayout;
        this.checkIcon = checkIcon;
        this.starIcon = starIcon;
        this.bannerLayout = bannerLayout;
        this.captionText = captionText;
        this.cardView = cardView;
        // Stored exactly as passed; the subclass reads this field to link, invalidate and execute
        // the ad layout.
        this.adBinding = adBinding;
        this.thumbIcon = thumbIcon;
        this.tagsLayout = tagsLayout;
        this.playIcon = playIcon;
        this.animationView = animationView;
        this.progressLayout = progressLayout;
        this.overlayLayout = overlayLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.avatarIcon = avatarIcon;
        this.logoIcon = logoIcon;
        this.badgeIcon = badgeIcon;
        this.tabLayout = tabLayout;
        this.durationText = durationText;
        this.pager = pager;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
    }
}
