/*
 * Holds direct references to the views of the prompt-editing bottom sheet: a handle, the prompt
 * text field inside its input layout, a history list, and save and reset controls. It binds no
 * variables and uses FlagBinding's single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.dalleai.R;

/**
 * Binding of the edit_prompt_bottom_sheet layout.
 */
public final class EditPromptBottomSheetBinding extends FlagBinding {
    /**
     * Indices given are 1 and 3 to 7; no id here takes index 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.handleView, 1);
        viewsWithIds.put(R.id.promptText, 3);
        viewsWithIds.put(R.id.inputLayout, 4);
        viewsWithIds.put(R.id.historyList, 5);
        viewsWithIds.put(R.id.saveButton, 6);
        viewsWithIds.put(R.id.resetButton, 7);
    }
    public final LinearLayout inputLayout;
    public final EditText promptText;
    public final TextView saveButton;
    /**
     * A RecyclerView whose adapter is set by the code that shows the sheet.
     */
    public final RecyclerView historyList;
    /**
     * Typed as a plain View because the handle is only drawn, not read or typed into.
     */
    public final View handleView;
    public final TextView resetButton;

    public EditPromptBottomSheetBinding(DataBindingComponent component, View root, LinearLayout inputLayout,
        EditText promptText, TextView saveButton, RecyclerView historyList, View handleView,
        TextView resetButton) {
        // Passes 0 observed fields, since the layout binds no variables.
        super(component, root, 0);
        this.inputLayout = inputLayout;
        this.promptText = promptText;
        this.saveButton = saveButton;
        this.historyList = historyList;
        this.handleView = handleView;
        this.resetButton = resetButton;
    }
}
