/*
 * Binding for a single face item whose only referenced view is its root CardView; rebinding only
 * clears FlagBinding's dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the face_item layout.
 */
public final class FaceItemBinding extends FlagBinding {
    /**
     * Empty because the layout has no view that must be found by id.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
    }
    /**
     * The CardView that the item is built on.
     */
    public final CardView rootView;

    public FaceItemBinding(DataBindingComponent component, View root, CardView rootView) {
        super(component, root, 0);
        this.rootView = rootView;
    }
}
