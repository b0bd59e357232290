package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ai.dalleai.R;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * Binding of the dialog_rating layout.
 */
public final class DialogRatingBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ratingBar, 1);
        viewsWithIds.put(R.id.submitButton, 2);
    }
    public final RatingBar ratingBar;
    public final TextView submitButton;
    public long dirtyFlags;

    public DialogRatingBinding(BindingComponent component, View root, RatingBar ratingBar,
        TextView submitButton) {
        super(component, root, 0);
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
