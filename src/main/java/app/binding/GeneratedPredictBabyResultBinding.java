/*
 * Holds the views of the baby-prediction result screen, plus a nested binding for an included ad
 * layout, and tracks whether a rebind is pending. The static tables assign each view id and the
 * one include a slot in the bindings array. The constructor only stores the views it is handed.
 * invalidateAll marks this binding dirty and invalidates the nested one, hasPendingBindings
 * reports pending work in either, and executeBindings clears this binding's flag and then flushes
 * the nested binding, so each call is passed on to the ad layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.ai.dalleai.R;
import com.airbnb.lottie.LottieAnimationView;

import layouts.NativeAdLayoutBinding;

/**
 * Binding of the activity_predict_baby_result layout.
 */
public final class GeneratedPredictBabyResultBinding extends ViewDataBinding {
    /**
     * Sized for 35 binding slots. Every slot index used below, up to 34 for actionLayout, has to
     * stay under this count.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(35);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Registers one include, custom_app_ad_layout, at slot 2 of the bindings array, together
        // with its layout resource.
        includedLayouts.setIncludes(new String[] {"custom_app_ad_layout"}, new int[] {2}, new int[] {R.layout.custom_app_ad_layout});
        // Maps each view resource id to its slot in the bindings array. SparseIntArray.put
        // replaces an existing key, so a repeated id would move that view to the later slot
        // instead of adding a second entry.
        viewsWithIds.put(R.id.backButton, 4);
        viewsWithIds.put(R.id.editButton, 5);
        viewsWithIds.put(R.id.regenerateButton, 6);
        viewsWithIds.put(R.id.momImage, 8);
        viewsWithIds.put(R.id.previewImage, 16);
        viewsWithIds.put(R.id.hintImage, 17);
        viewsWithIds.put(R.id.downloadButton, 18);
        viewsWithIds.put(R.id.loadingLayout, 19);
        viewsWithIds.put(R.id.hintButton, 21);
        viewsWithIds.put(R.id.progressView, 22);
        viewsWithIds.put(R.id.dadImage, 23);
        viewsWithIds.put(R.id.toolbar, 25);
        viewsWithIds.put(R.id.shareButton, 26);
        viewsWithIds.put(R.id.upgradeButton, 27);
        viewsWithIds.put(R.id.loadingFooter, 28);
        viewsWithIds.put(R.id.adContainer, 29);
        viewsWithIds.put(R.id.resultLayout, 30);
        viewsWithIds.put(R.id.loadingText, 31);
        viewsWithIds.put(R.id.loadingIndicator, 32);
        viewsWithIds.put(R.id.premiumBadge, 33);
        viewsWithIds.put(R.id.actionLayout, 34);
    }
    public final ImageView backButton;
    public final RelativeLayout adContainer;
    public final ImageView momImage;
    public final ImageView dadImage;
    public final LinearLayout actionLayout;
    public final ImageView shareButton;
    public final ImageView previewImage;
    public final ConstraintLayout contentLayout;
    public final TextView loadingText;
    /**
     * Nested binding of an included layout. The three overrides at the end pass invalidation,
     * pending checks and execution on to it.
     */
    public final NativeAdLayoutBinding nativeAdContainer;
    public final ImageView hintImage;
    public final LinearLayout loadingLayout;
    public final ImageView hintButton;
    public final LottieAnimationView progressView;
    public final ConstraintLayout rootLayout;
    public final ImageView regenerateButton;
    public final RelativeLayout resultLayout;
    public final ProgressBar loadingIndicator;
    public final TextView toolbar;
    public final ImageView downloadButton;
    public final ImageView editButton;
    public final ImageView upgradeButton;
    public final TextView premiumBadge;
    public final TextView loadingFooter;
    /**
     * Nonzero while a rebind is pending. The three overrides below read and write it only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public GeneratedPredictBabyResultBinding(DataBindingComponent component, View root, ImageView backButton,
        RelativeLayout adContainer, ImageView momImage, ImageView dadImage, LinearLayout actionLayout,
        ImageView shareButton, ImageView previewImage, ConstraintLayout contentLayout, TextView loadingText,
        NativeAdLayoutBinding nativeAdContainer, ImageView hintImage, LinearLayout loadingLayout,
        ImageView hintButton, LottieAnimationView progressView, ConstraintLayout rootLayout,
        ImageView regenerateButton, RelativeLayout resultLayout, ProgressBar loadingIndicator,
        TextView toolbar, ImageView downloadButton, ImageView editButton, ImageView upgradeButton,
        TextView premiumBadge, TextView loadingFooter) {
        // Passes zero local fields, so this binding registers no listeners on observable data
        // objects.
        super(component, root, 0);
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.momImage = momImage;
        this.dadImage = dadImage;
        this.actionLayout = actionLayout;
        this.shareButton = shareButton;
        this.previewImage = previewImage;
        this.contentLayout = contentLayout;
        this.loadingText = loadingText;
        this.nativeAdContainer = nativeAdContainer;
        this.hintImage = hintImage;
        this.loadingLayout = loadingLayout;
        this.hintButton = hintButton;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
        this.regenerateButton = regenerateButton;
        this.resultLayout = resultLayout;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
        this.downloadButton = downloadButton;
        this.editButton = editButton;
        this.upgradeButton = upgradeButton;
        this.premiumBadge = premiumBadge;
        this.loadingFooter = loadingFooter;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty. hasPendingBindings only compares against
            // zero, so 2 matters here only as a nonzero marker.
            dirtyFlags = 2L;
        }
        // Without this, a full invalidate would leave the included ad layout holding its old
        // bindings.
        nativeAdContainer.invalidateAll();
        // Asks the data binding library to schedule executeBindings later rather than binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock. If this binding is clean, the answer comes from the nested
            // binding, so pending work there still reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return nativeAdContainer.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding this layout only means clearing the
            // flag and then flushing the ad include.
            dirtyFlags = 0L;
        }
        nativeAdContainer.executePendingBindings();
    }
}
