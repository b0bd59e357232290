/*
 * Binds an inflated tab-and-list layout to the fields of TabBindingBase. The public constructor
 * has ViewDataBinding.mapBindings collect views into a 21-slot array using sViewsWithIds and no
 * included layouts. The private constructor casts the chosen slots into the base class's parameter
 * order. With nothing to evaluate, the binding keeps only mDirtyFlags under its lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;
import com.google.android.material.tabs.TabLayout;

public final class TabListBinding extends TabBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 20. Slot 0 has no id entry and holds the root, which the
        // constructor reads as a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cd, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.uploadLayout, 3);
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.thirdText, 5);
        sViewsWithIds.put(R.id.previewImage, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.gridView, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(2131296356, 11);
        sViewsWithIds.put(R.id.fourthText, 12);
        sViewsWithIds.put(R.id.fifthText, 13);
        sViewsWithIds.put(R.id.firstText, 14);
        sViewsWithIds.put(R.id.secondText, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.templateList, 17);
        sViewsWithIds.put(R.id.generateButton, 18);
        sViewsWithIds.put(R.id.emptyText, 19);
        sViewsWithIds.put(R.id.proText, 20);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public TabListBinding(View root) {
        // The null passes no included layouts, so unlike the ad bindings there is no child binding
        // to forward to.
        this(root, ViewDataBinding.mapBindings(root, 21, null, sViewsWithIds));
    }

    // Hands the views found by index in the inflated layout to the base binding.
    private TabListBinding(View root, Object[] bindings) {
        // Each cast takes the slot of a listed id, e.g. slot 17 (templateList) as the RecyclerView
        // and slot 16 (tabLayout) as the TabLayout. A type change in the layout without a matching
        // cast fails here with ClassCastException.
        super(null, root
                , (ImageView) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[19]
                , (ConstraintLayout) bindings[18], (RecyclerView) bindings[17], (TextView) bindings[14]
                , (ConstraintLayout) bindings[0], (TextView) bindings[15], (ImageView) bindings[7]
                , (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[12]
                , (TabLayout) bindings[16], (LinearLayout) bindings[3], (LinearLayout) bindings[4]
                , (TextView) bindings[13], (TextView) bindings[20]
        );
        // The root is the only slot without an id entry, and its tag is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the binding starts in a pending state.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters, since the layout has no include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
