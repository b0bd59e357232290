/*
 * Concrete binding that passes its component object, root view and index straight to
 * IncludeBindingBase. It tracks a single dirty flag under its lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class IncludeBinding extends IncludeBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero by default, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;

    public IncludeBinding(Object bindingComponent, View view, int index){
        super(bindingComponent,view,index);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // Literal ids are mapped to slots 1 through 5.
        sViewsWithIds.put(2131296703, 1);
        sViewsWithIds.put(2131296575, 2);
        sViewsWithIds.put(2131296776, 3);
        sViewsWithIds.put(2131296985, 4);
        sViewsWithIds.put(2131296877, 5);
    }
}
