/*
 * Typed holder for one item card's views: a name label, an icon, a row layout, a card container
 * and a value label, each cast and stored into a final field by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final TextView nameText;
    public final ImageView itemIcon;
    public final LinearLayout rowLayout;
    public final ConstraintLayout cardLayout;
    public final TextView valueText;

    public ItemCardBinding(DataBindingComponent _bindingComponent, View root, TextView nameText
        , ImageView itemIcon, LinearLayout rowLayout, ConstraintLayout cardLayout, TextView valueText) {
        // The 0 goes unchanged to ViewDataBinding.
        super(_bindingComponent, root, 0);
        // Parameters share the field names, so the this qualifier picks the field; a null view
        // passes the cast and leaves its field null.
        this.nameText = (android.widget.TextView) nameText;
        this.itemIcon = (android.widget.ImageView) itemIcon;
        this.rowLayout = (android.widget.LinearLayout) rowLayout;
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) cardLayout;
        this.valueText = (android.widget.TextView) valueText;
    }
}
