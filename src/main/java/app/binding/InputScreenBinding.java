/*
 * Typed handle to an input screen's widgets: a title, a description, two EditText inputs, a
 * progress bar, a footer, a divider view and their container, each cast and stored into a final
 * field by the constructor. DEFAULT_INDEX is a shared constant fixed at 0.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputScreenBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final View divider;
    public final TextView footerView;
    public final EditText secondInput;
    public final EditText inputField;
    public final TextView titleView;
    public static final int DEFAULT_INDEX;

    static {
        // Assigned in a static block rather than at its declaration, so it is not a compile-time
        // constant and other classes read it at run time instead of inlining it.
        DEFAULT_INDEX = 0;
    }

    public InputScreenBinding(DataBindingComponent _bindingComponent, View root, TextView titleLabel, LinearLayout contentLayout
        , TextView description, EditText inputOneValue, ProgressBar progressBar, EditText inputTwoValue
        , TextView footer, View partition) {
        // The final argument 0 is passed as-is to ViewDataBinding.
        super(_bindingComponent, root, 0);
        // Some parameters are renamed on the way in: description goes to subtitleView,
        // inputOneValue to inputField, inputTwoValue to secondInput and partition to divider.
        this.titleView = (android.widget.TextView) titleLabel;
        this.contentLayout = (android.widget.LinearLayout) contentLayout;
        this.subtitleView = (android.widget.TextView) description;
        this.inputField = (android.widget.EditText) inputOneValue;
        this.progressBar = (android.widget.ProgressBar) progressBar;
        this.secondInput = (android.widget.EditText) inputTwoValue;
        this.footerView = (android.widget.TextView) footer;
        this.divider = (android.view.View) partition;
    }
}
