/*
 * Concrete input-screen binding. It forwards its eight views to InputScreenBinding unchanged and
 * keeps one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it without writing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

public final class InputScreenBindingImpl extends InputScreenBinding  {

    /**
     * Ten view ids map to slots 1 to 10; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenFooterLayout, 1);
        sViewsWithIds.put(R.id.view_219, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.screenProgressBar, 6);
        sViewsWithIds.put(R.id.inputOneValue, 7);
        // Keyed by a bare numeric id instead of an R.id name.
        sViewsWithIds.put(2131296368, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.titleLabel, 10);
    }

    public InputScreenBindingImpl(DataBindingComponent _bindingComponent, View root, TextView titleLabel, LinearLayout contentLayout
        , TextView description, EditText inputOneValue, ProgressBar progressBar, EditText inputTwoValue
        , TextView footer, View partition) {
        super(_bindingComponent, root, titleLabel, contentLayout, description, inputOneValue, progressBar, inputTwoValue
            , footer, partition);
    }
    /**
     * Sets the flag inside the lock; requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the first invalidateAll until executeBindings resets the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Zero at construction, so a fresh instance reports no pending bindings.
     */
    public  long mDirtyFlags;
}
