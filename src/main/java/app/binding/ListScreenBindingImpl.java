/*
 * Concrete list-screen binding. It forwards its 18 views to ListScreenBinding in the same order
 * and keeps a single dirty bit. The three overrides only set, test or clear that bit, and
 * invalidateAll also asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

public final class ListScreenBindingImpl extends ListScreenBinding  {

    /**
     * Twenty view ids map to slots 1 to 20 in table order; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The first seven entries and their slots match ScrollScreenBindingImpl's table exactly;
        // the two tables differ from slot 8 onward.
        sViewsWithIds.put(R.id.view_cd, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.scrollLayout, 3);
        sViewsWithIds.put(R.id.uploadLayout, 4);
        sViewsWithIds.put(R.id.imageLayout, 5);
        sViewsWithIds.put(R.id.previewImage, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.compatRadioButton, 8);
        sViewsWithIds.put(R.id.containerLayout, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.gridView, 11);
        sViewsWithIds.put(R.id.titleText_29f, 12);
        sViewsWithIds.put(R.id.listView, 13);
        // Two consecutive entries keyed by bare numeric ids rather than R.id names.
        sViewsWithIds.put(2131296356, 14);
        sViewsWithIds.put(2131296357, 15);
        sViewsWithIds.put(R.id.searchLayout, 16);
        sViewsWithIds.put(R.id.searchInput, 17);
        sViewsWithIds.put(R.id.generateButton, 18);
        sViewsWithIds.put(R.id.emptyText, 19);
        sViewsWithIds.put(R.id.proText, 20);
    }

    /**
     * Every argument is passed straight through; this class adds no field besides the flag.
     */
    public ListScreenBindingImpl(DataBindingComponent _bindingComponent, View root, ImageView iconView
        , LinearLayout containerLayout, TextView emptyText, ConstraintLayout headerLayout, ConstraintLayout footerLayout, RecyclerView listView
        , RelativeLayout actionBar, LinearLayout searchLayout, EditText searchInput, ImageView clearButton, ScrollView scrollView
        , TextView titleText, TextView subtitleText, ImageView closeButton, RecyclerView gridView, LinearLayout sheetLayout, LinearLayout bottomLayout
        , TextView countText) {
        super(_bindingComponent, root, iconView, containerLayout, emptyText, headerLayout, footerLayout, listView
            , actionBar, searchLayout, searchInput, clearButton, scrollView, titleText, subtitleText, closeButton
            , gridView, sheetLayout, bottomLayout, countText);
    }
    /**
     * Sets 0x1 under the lock, then requests a rebind outside it.
     */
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
     * Resets the flag; nothing else is evaluated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Zero after construction, since the constructor never invalidates.
     */
    public  long mDirtyFlags;
}
