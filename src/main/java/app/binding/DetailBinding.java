/*
 * Holds final, typed references to one layout's views, plus the binding of an included native-ad
 * layout, so screen code can reach each view by field instead of looking it up. A concrete
 * subclass finds the views and passes them all to the constructor, which only stores them. No
 * binding logic lives here: dirty tracking and rebinding are left to the subclass and the
 * ViewDataBinding base. The fields never change after construction.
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
 * Abstract because the abstract methods of ViewDataBinding, such as executeBindings, invalidateAll
 * and hasPendingBindings, must come from a subclass.
 */
public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each field is set exactly once, in the constructor; if a caller passes null for a view, the
     * field stays null.
     */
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
    public final ImageView footerIcon;
    public final ImageView checkIcon;
    public final ImageView starIcon;
    public final ImageView extraIcon;
    public final ConstraintLayout bannerLayout;
    /**
     * Unlike the other fields, this holds a child binding for the included ad layout, not a View;
     * the ad layout's own views are reached through it.
     */
    public final NativeAdLayoutBinding adBinding;
    public final TextView captionText;
    public final CardView cardView;
    public final ImageView thumbIcon;
    public final LinearLayout tagsLayout;
    public final ImageView playIcon;
    public final LottieAnimationView animationView;
    public final ConstraintLayout progressLayout;
    public final RelativeLayout overlayLayout;
    public final ImageView mediaIcon;
    public final ProgressBar progressBar;
    public final ImageView avatarIcon;
    public final ImageView logoIcon;
    public final ImageView badgeIcon;
    public final TextView durationText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView authorText;

    /**
     * The parameters run in a different order from the field declarations, and many neighbours
     * share a type (ImageView, TextView, ConstraintLayout). A caller that swaps two same-typed
     * arguments still compiles but wires the wrong view to a field, so match arguments to this
     * parameter list, not to the fields; for example, adBinding comes after cardView here.
     */
    public DetailBinding(androidx.databinding.DataBindingComponent component, View root, ImageView leftIcon, RelativeLayout headerLayout,
                         ImageView closeIcon, ImageView backIcon, LinearLayout actionsLayout, TextView titleText, ConstraintLayout contentLayout, ImageView shareIcon, ImageView menuIcon, LinearLayout footerLayout, ImageView footerIcon, ImageView checkIcon, ImageView starIcon,
                         ImageView extraIcon, ConstraintLayout bannerLayout, TextView captionText, CardView cardView, NativeAdLayoutBinding adBinding, ImageView thumbIcon, LinearLayout tagsLayout, ImageView playIcon, LottieAnimationView animationView,
                         ConstraintLayout progressLayout, RelativeLayout overlayLayout, ImageView mediaIcon, ProgressBar progressBar,
                         ImageView avatarIcon, ImageView logoIcon, ImageView badgeIcon,
                         TextView durationText, TextView footerText, TextView subtitleText,
                         TextView dateText, TextView authorText) {
        // The third argument tells ViewDataBinding how many observable local fields to reserve
        // listener slots for; here that is one.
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
        this.footerIcon = footerIcon;
        this.checkIcon = checkIcon;
        this.starIcon = starIcon;
        this.extraIcon = extraIcon;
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
        this.mediaIcon = mediaIcon;
        this.progressBar = progressBar;
        this.avatarIcon = avatarIcon;
        this.logoIcon = logoIcon;
        this.badgeIcon = badgeIcon;
        this.durationText = durationText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
    }
}
