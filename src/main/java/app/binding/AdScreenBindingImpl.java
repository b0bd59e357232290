/*
 * Wires a screen's inflated view tree into the fields of DetailBinding, including one nested
 * layout bound as a NativeAdLayoutBinding. A static table maps 36 view ids to slots 3 to 38 of a
 * 39-entry array, and a single include fills slot 2. The constructor has mapBindings fill that
 * array, then casts each slot to its widget type and hands them to the superclass. The nested
 * binding is linked back to this one, and each of the three binding-state methods also involves
 * it. executeBindings writes no views of its own; it clears this binding's flags and flushes the
 * nested binding.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.ai.dalleai.R;
import com.airbnb.lottie.LottieAnimationView;

import layouts.NativeAdLayoutBinding;

public final class AdScreenBindingImpl extends DetailBinding  {

    /**
     * Describes the one included layout; its 39 is the total slot count, the same size passed to
     * mapBindings below.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps a view id to its slot index; slots 0, 1 and 2 have no entry here, so they are filled by
     * other means, slot 2 by the include above.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = new IncludedLayouts(39);
        // The included layout lands in slot 2, which the constructor casts to NativeAdLayoutBinding.
        INCLUDES.setIncludes(
            new String[] {"custom_app_ad_layout"},
            new int[] {2},
            new int[] {R.layout.custom_app_ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cd, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.thumbImage, 5);
        sViewsWithIds.put(R.id.logoImage_c2, 6);
        sViewsWithIds.put(R.id.view_1af, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        // This entry and the next are keyed by bare numeric ids rather than R.id names, so they
        // stay correct only while those numbers still match the views meant.
        sViewsWithIds.put(2131296969, 9);
        sViewsWithIds.put(2131296552, 10);
        sViewsWithIds.put(R.id.logoImage, 11);
        sViewsWithIds.put(R.id.view_22e, 12);
        sViewsWithIds.put(R.id.view_142, 13);
        sViewsWithIds.put(R.id.closeImage, 14);
        sViewsWithIds.put(R.id.likeImage, 15);
        sViewsWithIds.put(R.id.frameRight, 16);
        sViewsWithIds.put(R.id.view_1b3, 17);
        sViewsWithIds.put(R.id.mediaImage, 18);
        sViewsWithIds.put(R.id.starImage, 19);
        sViewsWithIds.put(R.id.topImage, 20);
        sViewsWithIds.put(R.id.buttonLayout_11e, 21);
        sViewsWithIds.put(R.id.footerIcon, 22);
        sViewsWithIds.put(R.id.mediaImage_120, 23);
        sViewsWithIds.put(R.id.labelFour, 24);
        sViewsWithIds.put(R.id.iconImage, 25);
        sViewsWithIds.put(R.id.labelFive_34d, 26);
        sViewsWithIds.put(R.id.closeImage_11c, 27);
        sViewsWithIds.put(R.id.summaryText, 28);
        sViewsWithIds.put(R.id.cardLayout, 29);
        sViewsWithIds.put(R.id.labelOne, 30);
        sViewsWithIds.put(R.id.proText, 31);
        sViewsWithIds.put(R.id.bottomImage, 32);
        sViewsWithIds.put(R.id.buttonLayout, 33);
        sViewsWithIds.put(R.id.compatRadioButton, 34);
        sViewsWithIds.put(R.id.nameText, 35);
        sViewsWithIds.put(R.id.loadingBar, 36);
        sViewsWithIds.put(R.id.labelFive, 37);
        sViewsWithIds.put(R.id.actionsLayout, 38);
    }

    /**
     * Has mapBindings walk the inflated tree once into a 39-slot array, then delegates with a null
     * DataBindingComponent, so no custom binding component is supplied.
     */
    public AdScreenBindingImpl(View root) {
        this(null, root, mapBindings(root, 39, INCLUDES, sViewsWithIds));
    }
    private AdScreenBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Arguments must follow DetailBinding's parameter order exactly, while the slot index
        // decides which view is passed. For example, backButton's id maps to slot 4, and slot 4 is
        // the first view argument.
        super(_bindingComponent, root
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[33]
            , (ImageView) bindings[6]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[38]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (ImageView) bindings[27]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[35]
            , (CardView) bindings[8]
            , (NativeAdLayoutBinding) bindings[2]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[18]
            , (LottieAnimationView) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[34]
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[36]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[32]
            , (TextView) bindings[37]
            , (TextView) bindings[31]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            );
        // Links the nested binding to this parent as its containing binding; the link is skipped
        // when the include slot came back null.
        if (this.adBinding != null) {
            this.adBinding.containingBinding =  this;
        }
        // Clears layout tags on the banner and progress layouts so that tag-based lookup does not find
        // them again later.
        this.bannerLayout.setTag(null);
        this.progressLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind before the constructor returns.
        invalidateAll();
    }
    /**
     * Sets 0x2 as the only dirty bit under the lock, then invalidates the nested binding before
     * requesting a rebind, so both are rebound in the same pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        adBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are nonzero, and otherwise only if the nested binding has
     * pending work; the lock is released before the nested binding is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then flushes the nested binding's pending work at once; no
     * views of this binding are written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        adBinding.executePendingBindings();
    }

    /**
     * Starts with every bit set, so a new instance counts as pending; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
