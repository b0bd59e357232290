/*
 * Holds direct references to the rating bar and the submit control of the rating dialog; rebinding
 * only clears FlagBinding's dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

/**
 * Binding of the dialog_rating layout.
 */
public final class DialogRatingBinding extends FlagBinding {
    /**
     * Static map from view id to view-array index: the rating bar takes 1 and the submit control
     * 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ratingBar, 1);
        viewsWithIds.put(R.id.submitButton, 2);
    }
    public final RatingBar ratingBar;
    public final TextView submitButton;

    public DialogRatingBinding(DataBindingComponent component, View root, RatingBar ratingBar,
        TextView submitButton) {
        // Passes 0 observed fields, since the layout binds no variables.
        super(component, root, 0);
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }
}
