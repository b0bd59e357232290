/*
 * Concrete binding for a scrolling screen built on a NestedScrollView. It forwards fourteen views
 * to ScrollScreenBinding and tracks one dirty bit: invalidateAll sets the bit and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

public final class ScrollScreenBindingImpl extends ScrollScreenBinding  {

    /**
     * Seventeen view ids map to slots 1 to 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cd, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.scrollLayout, 3);
        sViewsWithIds.put(R.id.uploadLayout, 4);
        sViewsWithIds.put(R.id.imageLayout, 5);
        sViewsWithIds.put(R.id.previewImage, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.containerLayout, 8);
        sViewsWithIds.put(R.id.gridView, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(R.id.compatRadioButton, 11);
        // Keyed by a bare numeric id. The same number sits at slot 14 in ListScreenBindingImpl's
        // table, because slot numbers are local to each table.
        sViewsWithIds.put(2131296356, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.templateList, 14);
        sViewsWithIds.put(R.id.generateButton, 15);
        sViewsWithIds.put(R.id.emptyText, 16);
        sViewsWithIds.put(R.id.proText, 17);
    }

    /**
     * The parameter order differs from ListScreenBindingImpl's; for example, titleText comes fifth
     * here. The two constructors cannot be called with the same argument list.
     */
    public ScrollScreenBindingImpl(DataBindingComponent _bindingComponent, View root, ImageView iconView
        , LinearLayout containerLayout, TextView emptyText, ConstraintLayout headerLayout, TextView titleText
        , RecyclerView listView, ConstraintLayout footerLayout, RelativeLayout actionBar, ImageView closeButton
        , NestedScrollView scrollView, ImageView actionIcon, LinearLayout sheetLayout, LinearLayout bottomLayout
        , TextView countText) {
        super(_bindingComponent, root, iconView, containerLayout, emptyText, headerLayout, titleText, listView
            , footerLayout, actionBar, closeButton, scrollView, actionIcon, sheetLayout, bottomLayout, countText);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flag under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Starts at 0 and becomes 0x1 after invalidateAll.
     */
    public  long mDirtyFlags;
}
