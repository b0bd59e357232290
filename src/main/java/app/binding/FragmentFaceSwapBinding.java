/*
 * Binding for a layout with no id'd views and no variables; its only state is FlagBinding's single
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the fragment_face_swap layout.
 */
public final class FragmentFaceSwapBinding extends FlagBinding {
    /**
     * Left empty because no view in this layout is looked up by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
    }

    /**
     * The localFieldCount argument is not passed on; the superclass always receives 0.
     */
    public FragmentFaceSwapBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, 0);
    }
}
