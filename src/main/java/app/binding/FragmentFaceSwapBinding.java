package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * Binding of the fragment_face_swap layout.
 */
public final class FragmentFaceSwapBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
    }
    public long dirtyFlags;

    public FragmentFaceSwapBinding(BindingComponent component, View root, int localFieldCount) {
        super(component, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = 0L;
        }
    }
}
