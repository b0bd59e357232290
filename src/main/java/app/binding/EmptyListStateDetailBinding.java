package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

/**
 * Empty-list layout with three indexed views beyond the root.
 */
public final class EmptyListStateDetailBinding extends EmptyListStateBinding {

    /**
     * Slots 1 to 3 map view ids into the view array; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_INDEX = new SparseIntArray();
    static {
        VIEW_INDEX.put(R.id.screenFooterLayout, 1);
        VIEW_INDEX.put(R.id.emptyText_220, 2);
        VIEW_INDEX.put(R.id.screenRecyclerView, 3);
    }
    /**
     * 1 means a rebind is pending, 0 means bound.
     */
    public long dirtyFlags;

    public EmptyListStateDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView screenRecyclerView, TextView emptyText, View emptyStateBox) {
        // The empty-state box is stored as the superclass emptyView.
        super(bindingComponent, root, screenRecyclerView, emptyText, emptyStateBox);
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind is called after release so the request does not hold this
            // monitor.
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
            // Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
