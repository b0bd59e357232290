/*
 * Binds the views of the baby prediction input screen from an inflated root. The public
 * constructor first calls mapBindings to walk the hierarchy into a 13-slot array. The private
 * constructor then casts each slot into its field, clears the root's tag, tags the root as
 * belonging to this binding and requests the first bind through invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.dalleai.R;

import app.binding.FlagBinding;

/**
 * Binding of the activity_baby_predict layout.
 */
public final class BabyPredictBinding extends FlagBinding {
    /**
     * Maps view resource ids to slots 1 through 12. mapBindings places each view found with one of
     * these ids into its slot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.momImage, 1);
        viewsWithIds.put(R.id.dadImage, 2);
        viewsWithIds.put(R.id.momUploadLayout, 3);
        viewsWithIds.put(R.id.dadUploadLayout, 4);
        viewsWithIds.put(R.id.momClearButton, 5);
        viewsWithIds.put(R.id.dadClearButton, 6);
        viewsWithIds.put(R.id.momUploadFrame, 7);
        viewsWithIds.put(R.id.dadUploadFrame, 8);
        viewsWithIds.put(R.id.backButton, 9);
        viewsWithIds.put(R.id.boyButton, 10);
        viewsWithIds.put(R.id.girlButton, 11);
        viewsWithIds.put(R.id.predictButton, 12);
    }
    public final ImageView momImage;
    public final ImageView dadImage;
    public final LinearLayout momUploadLayout;
    public final LinearLayout dadUploadLayout;
    public final ImageView momClearButton;
    public final ImageView dadClearButton;
    public final ConstraintLayout momUploadFrame;
    public final ConstraintLayout dadUploadFrame;
    public final ConstraintLayout rootLayout;
    public final TextView backButton;
    public final TextView boyButton;
    public final TextView girlButton;
    public final TextView predictButton;

    public BabyPredictBinding(View root) {
        // Thirteen slots: slot 0 holds the root, which has no entry in the map, and slots 1 to 12
        // come from viewsWithIds. A view missing from the layout leaves its slot null, and the
        // matching field is then null too.
        this(root, mapBindings(root, 13, null, viewsWithIds));
    }

    private BabyPredictBinding(View root, Object[] bindings) {
        // The binding component is null and local fields are zero, so no custom component and no
        // observed data objects are involved.
        super(null, root, 0);
        this.momImage = (ImageView) bindings[1];
        this.dadImage = (ImageView) bindings[2];
        this.momUploadLayout = (LinearLayout) bindings[3];
        this.dadUploadLayout = (LinearLayout) bindings[4];
        this.momClearButton = (ImageView) bindings[5];
        this.dadClearButton = (ImageView) bindings[6];
        this.momUploadFrame = (ConstraintLayout) bindings[7];
        this.dadUploadFrame = (ConstraintLayout) bindings[8];
        // Slot 0 is the root view itself, so rootLayout and root refer to the same view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.backButton = (TextView) bindings[9];
        this.boyButton = (TextView) bindings[10];
        this.girlButton = (TextView) bindings[11];
        this.predictButton = (TextView) bindings[12];
        // The tag is cleared before setRootTag stores this binding on the root. invalidateAll then
        // marks the binding dirty and schedules the first bind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
