/*
 * Holds the views of the image settings bottom sheet: a negative-prompt field, a switch, width and
 * height rulers with their labels, a confirm button and a drag handle. The constructor only stores
 * the views it receives. The static table maps view ids to binding slots, and the pending-binding
 * behaviour comes from FlagBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.ai.dalleai.R;
import com.davistin.widget.RulerView;

/**
 * Binding of the filter_bottom_sheet layout.
 */
public final class ImageSettingsBinding extends FlagBinding {
    public static final int DEFAULT_SETTINGS = 0;
    /**
     * Each put maps a view resource id to its slot in the bindings array. A repeated id replaces
     * the earlier slot rather than adding another.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.handleView, 1);
        viewsWithIds.put(R.id.negativePrompt, 4);
        viewsWithIds.put(R.id.flagSwitch, 5);
        viewsWithIds.put(R.id.widthText, 6);
        viewsWithIds.put(R.id.widthPicker, 7);
        viewsWithIds.put(R.id.heightText, 8);
        viewsWithIds.put(R.id.heightPicker, 9);
        viewsWithIds.put(R.id.confirmButton, 10);
    }
    public final TextView confirmButton;
    public final RulerView widthPicker;
    public final TextView widthText;
    public final EditText negativePrompt;
    public final RulerView heightPicker;
    public final TextView heightText;
    public final SwitchCompat flagSwitch;
    public final View handleView;

    public ImageSettingsBinding(DataBindingComponent component, View root, TextView confirmButton,
        RulerView widthPicker, TextView widthText, EditText negativePrompt, RulerView heightPicker,
        TextView heightText, SwitchCompat flagSwitch, View handleView) {
        // Zero local fields, so no observable data is tracked for this sheet.
        super(component, root, 0);
        this.confirmButton = confirmButton;
        this.widthPicker = widthPicker;
        this.widthText = widthText;
        this.negativePrompt = negativePrompt;
        this.heightPicker = heightPicker;
        this.heightText = heightText;
        this.flagSwitch = flagSwitch;
        this.handleView = handleView;
    }
}
