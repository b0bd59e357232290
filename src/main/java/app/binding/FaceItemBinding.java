package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * Binding of the face_item layout.
 */
public final class FaceItemBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
    }
    public final CardView rootView;
    public long dirtyFlags;

    public FaceItemBinding(BindingComponent component, View root, CardView rootView) {
        super(component, root, 0);
        this.rootView = rootView;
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
