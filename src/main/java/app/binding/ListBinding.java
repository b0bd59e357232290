/*
 * Abstract binding that stores four views of a list screen as public final fields, leaving the
 * rebind methods to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView editText;

    public final View listLine;

    public final ProgressBar researchFrame;

    public final RecyclerView researchList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field declaration order, with researchList before
     * researchFrame, so callers must follow this signature. The 0 passed on declares no observable
     * fields.
     */
    public ListBinding(DataBindingComponent _bindingComponent, View root, TextView editText, RecyclerView researchList, ProgressBar researchFrame, View listLine) {
        super(_bindingComponent, root, 0);
        this.editText = editText;
        this.researchList = researchList;
        this.researchFrame = researchFrame;
        this.listLine = listLine;
    }


}
