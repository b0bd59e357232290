package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the list-item bindings that keep no views of their own.
 */
public abstract class IncludeBindingBase extends ViewDataBinding {
    public IncludeBindingBase(Object component, View root, int localFieldCount) {
        // The count of observable fields is passed through unchanged; each subclass chooses it.
        super(component, root, localFieldCount);
    }
}
