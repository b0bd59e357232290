package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

import databinding.BaseBinding;
import databinding.BindingComponent;

/**
 * Binding of the activity_language layout.
 */
public final class ActivityLanguageBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.languageList, 2);
        viewsWithIds.put(R.id.doneButton, 3);
        viewsWithIds.put(R.id.progressBar, 5);
    }
    public final ConstraintLayout doneButton;
    public final ImageView backButton;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView languageList;
    public long dirtyFlags;

    public ActivityLanguageBinding(BindingComponent component, View root, ConstraintLayout doneButton,
        ImageView backButton, LinearLayout rootLayout, ProgressBar progressBar, RecyclerView languageList) {
        super(component, root, 0);
        this.doneButton = doneButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.languageList = languageList;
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
