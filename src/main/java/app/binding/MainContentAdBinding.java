/*
 * Builds a concrete MainContentBinding from an inflated root view. The public constructor has
 * mapBindings walk the view tree into a 39-slot array. The private constructor casts those slots
 * into typed fields, links the included ad layout's binding, tags the root and marks everything
 * dirty. invalidateAll, executeBindings and hasPendingBindings each act on this object's
 * dirtyFlags under its own lock, then forward to the included ad binding, so the ad layout is
 * invalidated, bound and reported as pending along with its container.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.dalleai.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import layouts.NativeAdLayoutBinding;

public final class MainContentAdBinding extends MainContentBinding {

    /**
     * Tells mapBindings which slot receives an included layout's binding instead of a plain View.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots. Slots 0 and 1 have no entry, so mapBindings fills them from
     * the layout's binding tags; slot 2 belongs to the include.
     */
    public static final SparseIntArray VIEW_INDEX = new SparseIntArray();
    static {
        // Sized for 39 slots, matching the count passed to mapBindings and the highest index 38.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The single include places its binding in slot 2, which the private constructor casts to
        // NativeAdLayoutBinding; the index here and that cast must agree.
        INCLUDES.setIncludes(new String[]{"custom_app_ad_layout"}, // includes
                new int[]{2}, // indexes
                new int[]{R.layout.custom_app_ad_layout}); // layouts
        VIEW_INDEX.put(R.id.view_cd, 3);
        VIEW_INDEX.put(R.id.backButton, 4);
        VIEW_INDEX.put(R.id.thumbImage, 5);
        VIEW_INDEX.put(R.id.logoImage_c2, 6);
        VIEW_INDEX.put(R.id.scrollView, 7);
        VIEW_INDEX.put(R.id.view_1af, 8);
        VIEW_INDEX.put(R.id.cardView, 9);
        VIEW_INDEX.put(2131296969, 10);
        VIEW_INDEX.put(2131296552, 11);
        VIEW_INDEX.put(R.id.logoImage, 12);
        VIEW_INDEX.put(R.id.closeImage, 13);
        VIEW_INDEX.put(R.id.likeImage, 14);
        VIEW_INDEX.put(R.id.frameRight, 15);
        VIEW_INDEX.put(R.id.view_1b3, 16);
        VIEW_INDEX.put(R.id.mediaImage, 17);
        VIEW_INDEX.put(R.id.starImage, 18);
        VIEW_INDEX.put(R.id.topImage, 19);
        VIEW_INDEX.put(R.id.buttonLayout_11e, 20);
        VIEW_INDEX.put(R.id.mediaImage_120, 21);
        VIEW_INDEX.put(R.id.labelThree, 22);
        VIEW_INDEX.put(R.id.iconImage, 23);
        VIEW_INDEX.put(R.id.labelFour, 24);
        VIEW_INDEX.put(R.id.closeImage_11c, 25);
        VIEW_INDEX.put(R.id.labelFive_34d, 26);
        VIEW_INDEX.put(R.id.tabLayout, 27);
        VIEW_INDEX.put(R.id.pager, 28);
        VIEW_INDEX.put(R.id.cardLayout, 29);
        VIEW_INDEX.put(R.id.labelOne, 30);
        VIEW_INDEX.put(R.id.proText, 31);
        VIEW_INDEX.put(R.id.bottomImage, 32);
        VIEW_INDEX.put(R.id.buttonLayout, 33);
        VIEW_INDEX.put(R.id.compatRadioButton, 34);
        VIEW_INDEX.put(R.id.nameText, 35);
        VIEW_INDEX.put(R.id.loadingBar, 36);
        VIEW_INDEX.put(R.id.labelFive, 37);
        VIEW_INDEX.put(R.id.actionsLayout, 38);
    }
    /**
     * Starts as all bits set so the binding counts as dirty before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public MainContentAdBinding(View root) {
        // When an id in VIEW_INDEX is absent from the inflated layout, mapBindings leaves that
        // slot null, and the matching field ends up null.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 39, INCLUDES, VIEW_INDEX));
    }

    private MainContentAdBinding(View root, Object[] views) {
        // Each cast must match the real view type at that slot, or construction throws
        // ClassCastException; for example, slot 33 must be a RelativeLayout because it becomes
        // headerLayout. The arguments follow MainContentBinding's parameter order.
        super(null, root, (ImageView) views[4], (RelativeLayout) views[33], (ImageView) views[6],
                (ImageView) views[19], (LinearLayout) views[38], (TextView) views[30], (ConstraintLayout) views[29],
                (ImageView) views[25], (ImageView) views[23], (LinearLayout) views[20], (ImageView) views[21],
                (ImageView) views[12], (ConstraintLayout) views[1], (TextView) views[35], (CardView) views[9],
                (NativeAdLayoutBinding) views[2], (ImageView) views[13], (LinearLayout) views[15],
                (ImageView) views[17], (LottieAnimationView) views[18], (ConstraintLayout) views[0],
                (RelativeLayout) views[34], (NestedScrollView) views[7], (ProgressBar) views[36],
                (ImageView) views[14], (ImageView) views[5], (ImageView) views[32], (TabLayout) views[27],
                (TextView) views[37], (ViewPager2) views[28], (TextView) views[31], (TextView) views[22],
                (TextView) views[24], (TextView) views[26]);
        // views of the layout that have no field in the binding
        ConstraintLayout containerLayout = (ConstraintLayout) views[3];
        // These casts still run without a field, so a wrong view type at slots 3, 8, 10, 11 or 16
        // also fails at construction.
        Guideline guideline = (Guideline) views[11];
        LinearLayout rowLayout = (LinearLayout) views[8];
        LinearLayout innerLayout = (LinearLayout) views[16];
        Guideline secondGuideline = (Guideline) views[10];
        // Clears the tag that placed this view in slot 1; the same is done below for
        // progressLayout in slot 0.
        this.bannerLayout.setTag(null);
        androidx.databinding.ViewDataBinding included = this.adBinding;
        if (included != null) {
            // Records this binding as the ad binding's container; in ViewDataBinding, a child with
            // a container forwards its rebind requests to that container.
            included.containingBinding = this;
        }
        this.progressLayout.setTag(null);
        // Must run before invalidateAll so the root is attached when a rebind is requested.
        setRootTag(root);
        // Comes after every field is assigned, because invalidateAll calls into adBinding.
        invalidateAll();
    }

    // Clears the dirty flags and runs the included binding.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs outside the lock, so this object's monitor is not held while the ad layout binds.
        // As a result, the ad layout is bound in the same pass as its container.
        this.adBinding.executePendingBindings();
    }

    // Marks this and the included binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; this replaces the initial -1.
            dirtyFlags = 2L;
        }
        // Invalidated before requestRebind, so the scheduled pass finds the ad layout dirty as
        // well.
        this.adBinding.invalidateAll();
        requestRebind();
    }

    // True while a dirty flag is set here or in the included binding.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released. A pending ad layout makes this binding report
        // pending even when its own flag is clear.
        if (adBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
