/*
 * Concrete zoom-screen binding that forwards its three views unchanged and keeps a single dirty
 * bit. invalidateAll sets the bit and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ZoomScreenBindingImpl extends ZoomScreenBinding  {

    /**
     * Two view ids mapped to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageZoomViewer_182, 1);
        sViewsWithIds.put(R.id.themeChoiceButton, 2);
    }

    public ZoomScreenBindingImpl(DataBindingComponent _bindingComponent, View root, ImageView themeChoiceButton
        , ZoomageView imageZoomViewer, ConstraintLayout layout) {
        super(_bindingComponent, root, themeChoiceButton, imageZoomViewer, layout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A nonzero flag means an invalidateAll has not yet been followed by executeBindings.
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
     * Defaults to 0, so a new instance has nothing pending.
     */
    public  long mDirtyFlags;
}
