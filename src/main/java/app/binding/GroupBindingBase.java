/*
 * Abstract binding base that keeps one extra ViewGroup beside the root view and, because it passes
 * zero local fields, observes no data objects.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the face-swap tabs fragment binding (fragment_second).
 */
public abstract class GroupBindingBase extends ViewDataBinding {
    public final ViewGroup rootView;

    public GroupBindingBase(DataBindingComponent component, View root, ViewGroup rootView) {
        super(component, root, 0);
        this.rootView = rootView;
    }
}
