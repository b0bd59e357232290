/*
 * Holds direct references to a template screen's image list, its empty-state text and its root
 * layout. It binds no variables, so FlagBinding's single dirty flag is all it keeps.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

/**
 * Binding of the fragment_face_swap_template layout.
 */
public final class GeneratedImagesBinding extends FlagBinding {
    /**
     * Static map from view id to view-array index: the image list takes 1 and the empty-state text
     * 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.imageRecycler, 1);
        viewsWithIds.put(R.id.emptyView, 2);
    }
    public final RecyclerView imageRecycler;
    public final ConstraintLayout rootLayout;
    public final TextView emptyView;

    /**
     * The screen is expected to show either imageRecycler or emptyView depending on whether there
     * are images; nothing here switches between them.
     */
    public GeneratedImagesBinding(DataBindingComponent component, View root, RecyclerView imageRecycler,
        ConstraintLayout rootLayout, TextView emptyView) {
        super(component, root, 0);
        this.imageRecycler = imageRecycler;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
    }
}
