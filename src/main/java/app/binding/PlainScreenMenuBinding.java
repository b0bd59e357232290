package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.ai.dalleai.R;

/**
 * Included layout with seven indexed views.
 */
public final class PlainScreenMenuBinding extends IncludeBindingBase {

    /**
     * Slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_INDEX = new SparseIntArray();
    static {
        VIEW_INDEX.put(2131296702, 1);
        VIEW_INDEX.put(2131296701, 2);
        VIEW_INDEX.put(2131296982, 3);
        VIEW_INDEX.put(2131296858, 4);
        VIEW_INDEX.put(R.id.screenProgressBar, 5);
        VIEW_INDEX.put(R.id.proText, 6);
        VIEW_INDEX.put(2131296776, 7);
    }
    /**
     * 1 means a rebind is pending, 0 means bound.
     */
    public long dirtyFlags;

    public PlainScreenMenuBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind runs after release.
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
