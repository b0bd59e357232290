/*
 * Concrete binding whose constructor passes a single ViewGroup through to GroupBindingBase. Its
 * rebind cycle is only a dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

public final class GroupBinding extends GroupBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public GroupBinding(DataBindingComponent bindingComponent, View view, ViewGroup group){
        super(bindingComponent,view,group);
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
        // Runs after sViewsWithIds is created, as static initializers execute in source order; ids
        // map to slots 1 through 8.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(2131296695, 3);
        sViewsWithIds.put(2131296696, 4);
        sViewsWithIds.put(R.id.loadingBar, 5);
        sViewsWithIds.put(2131297067, 6);
        sViewsWithIds.put(R.id.labelFive, 7);
        sViewsWithIds.put(2131297069, 8);
    }
}
