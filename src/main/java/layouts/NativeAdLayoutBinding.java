package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.dalleai.R;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * Binding of the custom_app_ad_layout layout.
 */
public final class NativeAdLayoutBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.adIcon, 1);
        viewsWithIds.put(R.id.adLabel, 2);
    }
    public final ImageView adIcon;
    public final TextView adLabel;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public NativeAdLayoutBinding(BindingComponent component, View root, ImageView adIcon, TextView adLabel,
        ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.adIcon = adIcon;
        this.adLabel = adLabel;
        this.rootLayout = rootLayout;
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
