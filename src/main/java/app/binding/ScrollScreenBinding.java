/*
 * Abstract base holding the views of the headshot screen. These are a header and action bar with
 * title and icon, a NestedScrollView, the upload layout with its preview and clear button, a
 * RecyclerView list with an empty-state text, and a bottom layout with a count text. The
 * constructor only stores the fourteen views it receives, and it passes zero local fields, so no
 * observable data is tracked. Subclasses provide the binding methods that ViewDataBinding leaves
 * abstract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the headshot screen binding (activity_headshot_generator).
 */
public abstract class ScrollScreenBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout containerLayout;
    public final TextView emptyText;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout actionBar;
    public final ImageView clearButton;
    public final NestedScrollView scrollView;
    public final ImageView previewImage;
    public final LinearLayout uploadLayout;
    public final LinearLayout bottomLayout;
    public final TextView countText;

    public ScrollScreenBinding(DataBindingComponent component, View root, ImageView iconView, LinearLayout containerLayout,
                               TextView emptyText, ConstraintLayout headerLayout, TextView titleText, RecyclerView listView,
                               ConstraintLayout rootLayout, RelativeLayout actionBar, ImageView clearButton,
                               NestedScrollView scrollView, ImageView previewImage, LinearLayout uploadLayout,
                               LinearLayout bottomLayout, TextView countText) {
        // Zero local fields, so pending-binding state lives entirely in whatever a subclass adds.
        super(component, root, 0);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.emptyText = emptyText;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.actionBar = actionBar;
        this.clearButton = clearButton;
        this.scrollView = scrollView;
        this.previewImage = previewImage;
        this.uploadLayout = uploadLayout;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
    }
}
