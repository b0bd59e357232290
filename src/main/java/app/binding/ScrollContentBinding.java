/*
 * Concrete binding for a scrolling content layout. Views arrive already resolved through the
 * constructor and go unchanged to ScrollBindingBase. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings resets it, and hasPendingBindings checks it. No expressions
 * are bound, so a rebind does nothing beyond clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

public final class ScrollContentBinding extends ScrollBindingBase {
    /**
     * Filled by the static block at the end of the class, which runs after this initializer
     * because static initializers execute in source order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero means no rebind is pending. Only executeBindings and invalidateAll change it, and both do
     * so while holding this object's lock.
     */
    public long dirtyFlags;

    public ScrollContentBinding(DataBindingComponent bindingComponent, View view, ImageView scrolledEditView, TextView linearContent, ConstraintLayout contentScrollAll, ConstraintLayout linearScrolled, RelativeLayout compatRadioButton, ImageView scrolledItemCloseBinding, ScrollView scrollLayout, ImageView linearScroll, LinearLayout editScrollGameItemClose, LinearLayout linearGame, TextView clickEditView, TextView scrolledItemEditBinding){
        // Forwards the views in the order received. Unlike the mapBindings-based bindings, it sets
        // no root tag and does not call invalidateAll, so a new instance reports nothing pending.
        super(bindingComponent,view,scrolledEditView,linearContent,contentScrollAll,linearScrolled,compatRadioButton,scrolledItemCloseBinding,scrollLayout,linearScroll,editScrollGameItemClose,linearGame,clickEditView,scrolledItemEditBinding);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reading under the lock makes a value written by invalidateAll on another thread visible
        // here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    static {
        // Maps view ids to slot numbers 1 through 12.
        sViewsWithIds.put(R.id.view_cd, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.clickEditView, 3);
        sViewsWithIds.put(R.id.scrollLayout, 4);
        sViewsWithIds.put(R.id.uploadLayout, 5);
        sViewsWithIds.put(R.id.imageLayout, 6);
        sViewsWithIds.put(R.id.previewImage, 7);
        sViewsWithIds.put(R.id.clearButton, 8);
        sViewsWithIds.put(R.id.generateButton, 9);
        sViewsWithIds.put(R.id.linearContent, 10);
        sViewsWithIds.put(R.id.proText, 11);
        sViewsWithIds.put(R.id.compatRadioButton, 12);
    }
}
