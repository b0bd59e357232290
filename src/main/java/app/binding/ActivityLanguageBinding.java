/*
 * Holds direct references to the views of the language screen: back and done buttons, language
 * list, progress bar and root layout. Like the other FlagBinding subclasses it keeps one dirty
 * flag and binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

/**
 * Binding of the activity_language layout.
 */
public final class ActivityLanguageBinding extends FlagBinding {
    /**
     * Indices given are 1, 2, 3 and 5; no id here takes index 4.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.languageList, 2);
        viewsWithIds.put(R.id.doneButton, 3);
        viewsWithIds.put(R.id.progressBar, 5);
    }
    /**
     * Typed as ConstraintLayout, so the done control is a container and not a Button.
     */
    public final ConstraintLayout doneButton;
    public final ImageView backButton;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView languageList;

    public ActivityLanguageBinding(DataBindingComponent component, View root, ConstraintLayout doneButton,
        ImageView backButton, LinearLayout rootLayout, ProgressBar progressBar, RecyclerView languageList) {
        // Passes 0 observed fields, since the layout binds no variables.
        super(component, root, 0);
        this.doneButton = doneButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.languageList = languageList;
    }
}
