/*
 * Binds the inflated list-style ad layout to the fields of AdBaseBinding. Its public constructor
 * asks ViewDataBinding.mapBindings for a 35-slot array built from sIncludes and sViewsWithIds. The
 * private constructor casts chosen slots into the base class in its parameter order. Having no
 * expressions, the binding keeps only a dirty flag and forwards executeBindings, invalidateAll and
 * hasPendingBindings to the nested ad binding in adInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.ai.dalleai.R;
import com.airbnb.lottie.LottieAnimationView;

import layouts.NativeAdLayoutBinding;

public final class AdListBinding extends AdBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 35 has to agree with the count given to mapBindings in the public constructor. Slot 2
        // receives the binding of the included custom_app_ad_layout.
        sIncludes = new IncludedLayouts(35);
        sIncludes.setIncludes(
            new String[] {"custom_app_ad_layout"},
            new int[] {2},
            new int[] {R.layout.custom_app_ad_layout});
        // Ids map to slots 3 through 34. For example, R.id.closeImage goes to slot 11, which is
        // passed as thumbImage, while R.id.closeImage_11c goes to slot 23 and becomes closeImage.
        // Slots 0 and 1 carry no id entry; they become rootLayout and contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cd, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.thumbImage, 5);
        sViewsWithIds.put(R.id.logoImage_c2, 6);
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
        sViewsWithIds.put(R.id.buttonLayout_11e, 18);
        sViewsWithIds.put(R.id.mediaImage_120, 19);
        sViewsWithIds.put(R.id.labelThree, 20);
        sViewsWithIds.put(R.id.iconImage, 21);
        sViewsWithIds.put(R.id.labelFour, 22);
        sViewsWithIds.put(R.id.closeImage_11c, 23);
        sViewsWithIds.put(R.id.labelFive_34d, 24);
        sViewsWithIds.put(R.id.cardLayout, 25);
        sViewsWithIds.put(R.id.labelOne, 26);
        sViewsWithIds.put(R.id.proText, 27);
        sViewsWithIds.put(R.id.bottomImage, 28);
        sViewsWithIds.put(R.id.buttonLayout, 29);
        sViewsWithIds.put(R.id.compatRadioButton, 30);
        sViewsWithIds.put(R.id.nameText, 31);
        sViewsWithIds.put(R.id.loadingBar, 32);
        sViewsWithIds.put(R.id.labelFive, 33);
        sViewsWithIds.put(R.id.actionsLayout, 34);
    }
    /**
     * All bits set until invalidateAll in the constructor overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AdListBinding(View root) {
        // A slot in the returned array stays null when the inflated layout has no view for it.
        this(root, ViewDataBinding.mapBindings(root, 35, sIncludes, sViewsWithIds));
    }

    // Hands the views found by index in the inflated layout to the base binding.
    private AdListBinding(View root, Object[] bindings) {
        // Casting by slot ties this class to the layout: changing a view's type in the layout
        // without changing its cast fails with ClassCastException at construction. Several
        // parameters take ids with other names; for example, slot 6 (logoImage_c2) becomes
        // logoImage and slot 10 (logoImage) becomes playImage.
        super(null, root
                , (ImageView) bindings[4], (RelativeLayout) bindings[29], (ImageView) bindings[6]
                , (ImageView) bindings[17], (LinearLayout) bindings[34], (TextView) bindings[26]
                , (ConstraintLayout) bindings[25], (ImageView) bindings[23], (ImageView) bindings[21]
                , (LinearLayout) bindings[18], (ImageView) bindings[19], (ImageView) bindings[10]
                , (ConstraintLayout) bindings[1], (TextView) bindings[31], (CardView) bindings[7]
                , (NativeAdLayoutBinding) bindings[2], (ImageView) bindings[11], (LinearLayout) bindings[13]
                , (ImageView) bindings[15], (LottieAnimationView) bindings[16], (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[30], (ProgressBar) bindings[32], (ImageView) bindings[12]
                , (ImageView) bindings[5], (ImageView) bindings[28], (TextView) bindings[33]
                , (TextView) bindings[27], (TextView) bindings[20], (TextView) bindings[22]
                , (TextView) bindings[24]
        );
        // contentLayout (slot 1) and rootLayout (slot 0) are the two slots without an id entry,
        // and their tags are cleared once mapping is done.
        this.contentLayout.setTag(null);
        ViewDataBinding include = this.adInclude;
        // Links the include to this binding only when mapBindings produced one for slot 2.
        if (include != null) {
            include.containingBinding = this;
        }
        this.rootLayout.setTag(null);
        // Associates the binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first rebind and invalidates the include along with it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the lock that hasPendingBindings also takes; the include's own pending
            // bindings are then executed outside it.
            mDirtyFlags = 0L;
        }
        adInclude.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. The include is invalidated too, so the next
                // executeBindings has work for it.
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
        // The include is consulted only once this binding's own flag is clear, and outside the
        // lock.
        if (adInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
