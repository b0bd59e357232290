/*
 * Binds an inflated banner-ad layout to the view fields declared in LottieAdBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into a 27-slot array. It uses
 * sIncludes for the nested ad layout and sViewsWithIds for views located by id. The private
 * constructor then casts selected slots into the base fields. The binding has no expressions of
 * its own, so its rebind cycle only tracks a dirty flag and forwards executeBindings,
 * invalidateAll and hasPendingBindings to the included ad binding held in adInclude.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.ai.dalleai.R;
import com.airbnb.lottie.LottieAnimationView;

import layouts.NativeAdLayoutBinding;

public final class AdBannerBinding extends LottieAdBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 27 must equal the slot count passed to mapBindings below. Slot 2 is filled with
        // the binding inflated for custom_app_ad_layout rather than with a plain view.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(
            new String[] {"custom_app_ad_layout"},
            new int[] {2},
            new int[] {R.layout.custom_app_ad_layout});
        // Each entry maps a view id to its slot in the bindings array; for example backButton goes
        // to slot 4, which the private constructor passes on as arrowImage. Slots 0 and 1 have no
        // id entry; they are the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cd, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.clickEditView, 5);
        sViewsWithIds.put(R.id.thumbImage, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(2131296969, 8);
        sViewsWithIds.put(2131296552, 9);
        sViewsWithIds.put(R.id.logoImage, 10);
        sViewsWithIds.put(R.id.closeImage, 11);
        sViewsWithIds.put(R.id.likeImage, 12);
        sViewsWithIds.put(R.id.frameRight, 13);
        sViewsWithIds.put(R.id.view_1b3, 14);
        sViewsWithIds.put(R.id.mediaImage, 15);
        sViewsWithIds.put(R.id.starImage, 16);
        sViewsWithIds.put(R.id.topImage, 17);
        sViewsWithIds.put(R.id.cardLayout, 18);
        sViewsWithIds.put(R.id.labelOne, 19);
        sViewsWithIds.put(R.id.proText, 20);
        sViewsWithIds.put(R.id.bottomImage, 21);
        sViewsWithIds.put(R.id.buttonLayout, 22);
        sViewsWithIds.put(R.id.compatRadioButton, 23);
        sViewsWithIds.put(R.id.nameText, 24);
        sViewsWithIds.put(R.id.loadingBar, 25);
        sViewsWithIds.put(R.id.labelFive, 26);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x2 before
     * construction finishes, and any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    public AdBannerBinding(View root) {
        // The returned array is indexed by the slot numbers in sIncludes and sViewsWithIds, and a
        // slot stays null when the inflated layout has no view for it.
        this(root, ViewDataBinding.mapBindings(root, 27, sIncludes, sViewsWithIds));
    }

    // Hands the views found by index in the inflated layout to the base binding.
    private AdBannerBinding(View root, Object[] bindings) {
        // Arguments follow the LottieAdBinding parameter order, not slot order, and field names do
        // not always match the ids: slot 5 (clickEditView) becomes labelFour, slot 20 (proText)
        // becomes labelSix and slot 23 (compatRadioButton) becomes modalRoot. A cast throws
        // ClassCastException if a slot holds another view type.
        super(null, root
                , (ImageView) bindings[4], (RelativeLayout) bindings[22], (ImageView) bindings[17]
                , (TextView) bindings[19], (ImageView) bindings[10], (ConstraintLayout) bindings[1]
                , (TextView) bindings[24], (NativeAdLayoutBinding) bindings[2], (ImageView) bindings[11]
                , (LinearLayout) bindings[13], (ImageView) bindings[15], (LottieAnimationView) bindings[16]
                , (ConstraintLayout) bindings[0], (RelativeLayout) bindings[23], (ProgressBar) bindings[25]
                , (ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[21]
                , (TextView) bindings[5], (TextView) bindings[26], (TextView) bindings[20]
        );
        // bodyLayout (slot 1) and rootLayout (slot 0) are the slots without an id entry, and their
        // tags are cleared once mapping is done.
        this.bodyLayout.setTag(null);
        ViewDataBinding include = this.adInclude;
        // Only links the include when mapBindings actually produced one for slot 2; the include is
        // then told which binding contains it.
        if (include != null) {
            include.containingBinding = this;
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which also invalidates the
        // included ad binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is reset under the same lock that invalidateAll and hasPendingBindings
            // take; the include is run afterwards, outside the lock.
            mDirtyFlags = 0L;
        }
        // With no expressions in this layout, executing the include's pending bindings is the only
        // work a rebind does.
        adInclude.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. The include is invalidated before
                // requestRebind so both are dirty when the scheduled executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        adInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included ad binding counts as pending here, so callers get one
        // answer for the whole layout.
        if (adInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
