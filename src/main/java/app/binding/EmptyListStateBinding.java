/*
 * Abstract holder for a RecyclerView, an empty-state TextView and an empty-state View; a subclass
 * supplies the views and the binding behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListStateBinding extends androidx.databinding.ViewDataBinding {

    public final TextView emptyText;
    public final RecyclerView recyclerView;
    /**
     * Passed to ViewDataBinding as the observable local field count, so this binding reserves no
     * listener slots.
     */
    public static final int DEFAULT_STATE = 0;
    public final View emptyView;

    public EmptyListStateBinding(androidx.databinding.DataBindingComponent component, View root, RecyclerView rv, TextView emptyText, View emptyView) {
        super(component, root, EmptyListStateBinding.DEFAULT_STATE);
        this.recyclerView = rv;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
    }
}
