/*
 * Holds the views of a list-style ad layout as final public fields for subclasses such as
 * AdListBinding. That subclass locates the views with mapBindings, casts them and passes them in
 * this constructor's order. This class only stores them and leaves executeBindings, invalidateAll
 * and hasPendingBindings to the subclass. The nested ad layout is held as its own binding in
 * adInclude rather than as a view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import layouts.NativeAdLayoutBinding;

public abstract class AdBaseBinding extends ViewDataBinding {

    /**
     * Field names describe slots in this class, not resource ids: AdListBinding fills arrowImage
     * from the view with id backButton and thumbImage from the view with id closeImage.
     */
    public final ImageView arrowImage;
    public final RelativeLayout headerLayout;
    public final ImageView logoImage;
    public final ImageView badgeImage;
    public final LinearLayout actionsLayout;
    public final TextView subtitleText;
    public final ConstraintLayout cardLayout;
    public final ImageView closeImage;
    public final ImageView iconImage;
    public final LinearLayout buttonLayout;
    public final ImageView mediaImage;
    public final ImageView playImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final CardView cardView;
    /**
     * A child binding rather than a view, because the ad layout is included; AdListBinding
     * forwards its rebind calls to it.
     */
    public final NativeAdLayoutBinding adInclude;
    public final ImageView thumbImage;
    public final LinearLayout footerLayout;
    public final ImageView imageTwo;
    /**
     * The only LottieAnimationView field. AdListBinding fills it from the view with id starImage,
     * while the starImage field here is a plain ImageView.
     */
    public final LottieAnimationView lottieView;
    /**
     * AdListBinding fills this from slot 0 of the mapBindings array, the root of the inflated
     * layout.
     */
    public final ConstraintLayout rootLayout;
    public final RelativeLayout overlayLayout;
    public final ProgressBar loadingBar;
    public final ImageView imageThree;
    public final ImageView iconTwo;
    public final ImageView starImage;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Each parameter is assigned to the field of the same name. Many share a type, so swapping two
     * arguments still compiles and silently binds the wrong view.
     */
    public AdBaseBinding(DataBindingComponent _bindingComponent, View root, ImageView arrowImage, RelativeLayout headerLayout, ImageView logoImage, ImageView badgeImage,
                            LinearLayout actionsLayout, TextView subtitleText, ConstraintLayout cardLayout, ImageView closeImage,
                            ImageView iconImage, LinearLayout buttonLayout, ImageView mediaImage, ImageView playImage, ConstraintLayout contentLayout,
                            TextView titleText, CardView cardView, NativeAdLayoutBinding adInclude, ImageView thumbImage,
                            LinearLayout footerLayout, ImageView imageTwo, LottieAnimationView lottieView, ConstraintLayout rootLayout,
                            RelativeLayout overlayLayout, ProgressBar loadingBar, ImageView imageThree, ImageView iconTwo, ImageView starImage,
                            TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        // The final argument reserves one observable-field slot in ViewDataBinding, which tracks
        // observed objects by index.
        super(_bindingComponent, root, 1);
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.actionsLayout = actionsLayout;
        this.subtitleText = subtitleText;
        this.cardLayout = cardLayout;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.buttonLayout = buttonLayout;
        this.mediaImage = mediaImage;
        this.playImage = playImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.cardView = cardView;
        this.adInclude = adInclude;
        this.thumbImage = thumbImage;
        this.footerLayout = footerLayout;
        this.imageTwo = imageTwo;
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.overlayLayout = overlayLayout;
        this.loadingBar = loadingBar;
        this.imageThree = imageThree;
        this.iconTwo = iconTwo;
        this.starImage = starImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
