package app.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Included layout with a single indexed view.
 */
public final class PlainScreenBannerBinding extends IncludeBindingBase {

    /**
     * Only slot 1 is mapped; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_INDEX = new SparseIntArray();
    static {
        VIEW_INDEX.put(2131296977, 1);
    }
    /**
     * 1 means a rebind is pending, 0 means bound.
     */
    public long dirtyFlags;

    public PlainScreenBannerBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind runs after release so no monitor is held during the request.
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
