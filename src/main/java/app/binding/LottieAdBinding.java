/*
 * Abstract base that stores the views of a banner-style ad layout as final public fields for
 * subclasses such as AdBannerBinding. That subclass finds the views with mapBindings and passes
 * them in this constructor's order. The included ad layout is kept as a child binding in
 * adInclude, and the rebind methods are left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import layouts.NativeAdLayoutBinding;

public abstract class LottieAdBinding extends ViewDataBinding {

    /**
     * Names describe this class's slots and can differ from the resource ids: AdBannerBinding
     * fills labelFour from the view with id clickEditView and labelSix from the one with id
     * proText.
     */
    public final ImageView arrowImage;
    public final RelativeLayout buttonLayout;
    public final ImageView topImage;
    public final TextView labelOne;
    public final ImageView logoImage;
    public final ConstraintLayout bodyLayout;
    public final TextView nameText;
    /**
     * The included ad layout's own binding. AdBannerBinding sets itself as its container and
     * forwards rebind calls to it.
     */
    public final NativeAdLayoutBinding adInclude;
    public final ImageView closeImage;
    public final LinearLayout frameRight;
    public final ImageView mediaImage;
    /**
     * An animation view, not an image; AdBannerBinding fills it from slot 16, the view with id
     * starImage.
     */
    public final LottieAnimationView starImage;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout modalRoot;
    public final ProgressBar loadingBar;
    public final ImageView likeImage;
    public final ImageView thumbImage;
    public final ImageView bottomImage;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * Each parameter goes to the field of the same name. Many share a type, so a swapped argument
     * still compiles and binds the wrong view.
     */
    public LottieAdBinding(DataBindingComponent _bindingComponent, View root, ImageView arrowImage, RelativeLayout buttonLayout, ImageView topImage, TextView labelOne,
                              ImageView logoImage, ConstraintLayout bodyLayout, TextView nameText, NativeAdLayoutBinding adInclude,
                              ImageView closeImage, LinearLayout frameRight, ImageView mediaImage, LottieAnimationView starImage,
                              ConstraintLayout rootLayout, RelativeLayout modalRoot, ProgressBar loadingBar, ImageView likeImage,
                              ImageView thumbImage, ImageView bottomImage, TextView labelFour, TextView labelFive, TextView labelSix) {
        // The 1 reserves one observable-field slot in ViewDataBinding, the same count
        // AdBaseBinding uses.
        super(_bindingComponent, root, 1);
        this.arrowImage = arrowImage;
        this.buttonLayout = buttonLayout;
        this.topImage = topImage;
        this.labelOne = labelOne;
        this.logoImage = logoImage;
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.adInclude = adInclude;
        this.closeImage = closeImage;
        this.frameRight = frameRight;
        this.mediaImage = mediaImage;
        this.starImage = starImage;
        this.rootLayout = rootLayout;
        this.modalRoot = modalRoot;
        this.loadingBar = loadingBar;
        this.likeImage = likeImage;
        this.thumbImage = thumbImage;
        this.bottomImage = bottomImage;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

}
