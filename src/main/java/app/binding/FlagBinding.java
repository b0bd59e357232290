package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that bind no variables: one dirty flag, and nothing to execute but clearing it.
 */
public abstract class FlagBinding extends ViewDataBinding {
    /**
     * Guarded by synchronized(this). 0 means nothing is pending, and any nonzero value means a
     * rebind is due.
     */
    public long dirtyFlags;

    public FlagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock. requestRebind runs outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work there is, because no variables are bound.
            dirtyFlags = 0L;
        }
    }
}
