package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Implementation with no bound expressions; rebinding only clears the dirty flag.
 */
public final class InputScreenBindingImpl extends InputScreenBinding  {

    /**
     * This id-to-slot table is not read in this class, because the views come in through the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297087, 1);
        sViewsWithIds.put(2131296793, 2);
        sViewsWithIds.put(2131296870, 3);
        sViewsWithIds.put(2131296445, 4);
        sViewsWithIds.put(2131296470, 5);
        sViewsWithIds.put(2131296863, 6);
        sViewsWithIds.put(2131296836, 7);
        sViewsWithIds.put(2131296368, 8);
        sViewsWithIds.put(2131297083, 9);
        sViewsWithIds.put(2131296418, 10);
    }

    public InputScreenBindingImpl(DataBindingComponent _bindingComponent, View root, TextView titleLabel, LinearLayout contentLayout
        , TextView description, EditText inputOneValue, ProgressBar progressBar, EditText inputTwoValue
        , TextView footer, View partition) {
        super(_bindingComponent, root, titleLabel, contentLayout, description, inputOneValue, progressBar, inputTwoValue
            , footer, partition);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, 0x1, stands for "everything changed".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read happens under the same lock as the writes, so a flag set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Starts at 0, so the binding counts as clean until invalidateAll is called.
     */
    public  long mDirtyFlags;
}
