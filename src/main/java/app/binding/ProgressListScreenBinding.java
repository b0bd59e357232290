package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

public final class ProgressListScreenBinding extends ListBinding {

    public static final SparseIntArray VIEW_INDEX = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the view array; slot 0 is not in the table.
        VIEW_INDEX.put(R.id.screenFooterLayout, 1);
        VIEW_INDEX.put(2131297024, 2);
        VIEW_INDEX.put(R.id.screenProgressBar, 3);
        VIEW_INDEX.put(R.id.templateList, 4);
        VIEW_INDEX.put(R.id.emptyText_71, 5);
    }
    /**
     * Single-bit flag word: 1 means a rebind is pending, 0 means bound.
     */
    public long dirtyFlags;

    /**
     * The four views are passed straight to the superclass, which owns the fields.
     */
    public ProgressListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView emptyText,
                                     RecyclerView screenRecyclerView, ProgressBar screenProgressBar, View screenFooterLayout) {
        super(bindingComponent, root, emptyText, screenRecyclerView, screenProgressBar, screenFooterLayout);
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so a concurrent check never sees a half-updated state; requestRebind runs
            // outside it.
            dirtyFlags = 1L;
        } requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while a dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, not only 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
