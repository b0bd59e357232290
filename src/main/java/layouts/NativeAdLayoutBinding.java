/*
 * Holds typed references to the views of one inflated custom ad layout: the icon, the label and
 * the root.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;

import app.binding.FlagBinding;

/**
 * Binding of the custom_app_ad_layout layout.
 */
public final class NativeAdLayoutBinding extends FlagBinding {
    /**
     * Maps each child view id to its slot number, 1 for the icon and 2 for the label; the root is
     * given separately and has no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.adIcon, 1);
        viewsWithIds.put(R.id.adLabel, 2);
    }
    public final ImageView adIcon;
    public final TextView adLabel;
    public final ConstraintLayout rootLayout;

    public NativeAdLayoutBinding(DataBindingComponent component, View root, ImageView adIcon, TextView adLabel,
        ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.adIcon = adIcon;
        this.adLabel = adLabel;
        this.rootLayout = rootLayout;
    }
}
