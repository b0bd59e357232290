/*
 * Concrete item-card binding that passes its five views upward unchanged and keeps one dirty bit.
 * invalidateAll sets the bit and requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

public final class ItemCardBindingImpl extends ItemCardBinding  {

    /**
     * Four view ids mapped to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueText, 1);
        sViewsWithIds.put(R.id.imageZoomViewer_182, 2);
        sViewsWithIds.put(R.id.rowLayout, 3);
        sViewsWithIds.put(R.id.nameText_d4, 4);
    }

    public ItemCardBindingImpl(DataBindingComponent _bindingComponent, View root, TextView nameText
        , ImageView itemIcon, LinearLayout rowLayout, ConstraintLayout cardLayout, TextView valueText) {
        super(_bindingComponent, root, nameText, itemIcon, rowLayout, cardLayout, valueText);
    }
    /**
     * Marks the card dirty with 0x1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the bit under the same lock the other two methods use.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public  long mDirtyFlags;
}
