/*
 * Full-screen dialog for entering text and choosing its colour. It inflates the add-text layout,
 * fills a horizontal list with twelve fixed colours, preloads the text and colour from the
 * fragment arguments, and opens the soft keyboard. Colour taps and the done tap go to callbacks
 * built from this dialog and a numeric code. selectedColor holds the current colour, which is also
 * applied as the field's text colour. Arguments must be set before the view is created, or
 * onViewCreated throws.
 */
package app.ui;

import adapters.ItemListAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FragmentCallback;

import ui.ActionClickListener;

import com.ai.dalleai.Activity.ColorDialogListener;

import androidx.core.content.ContextCompat;

import com.ai.dalleai.R;

import java.util.ArrayList;

public class ColorPickerDialog extends DialogFragment {
    public ColorDialogListener listener;
    /**
     * Starts at 0 and is replaced by the argument colour in onViewCreated.
     */
    public int selectedColor = 0;
    public EditText inputField;
    public TextView confirmView;
    public InputMethodManager inputManager;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final Context context = this.requireActivity();

        inputField = (EditText) view.findViewById(R.id.addTextInput);
        // Looked up by the literal service name, which equals Context.INPUT_METHOD_SERVICE.
        inputManager = (InputMethodManager) context.getSystemService("input_method");
        confirmView = (TextView) view.findViewById(R.id.addTextDone);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.addTextColors);
        // Orientation 0 is horizontal, and false means the items are not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // A fixed size lets the list skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);

        // The order of these adds sets the left-to-right order of the swatches.
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.green_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.red_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.black_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.violet_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.white_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        colorList.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker));

        // The same adapter class is built in mode 1 for the prompt history sheet. Here mode 0
        // pairs it with colour ints and a callback tied to this dialog with code 23.
        ItemListAdapter colorAdapter = new ItemListAdapter(0);
        colorAdapter.extra = LayoutInflater.from(context);
        colorAdapter.items = colorList;
        colorAdapter.callback = new FragmentCallback(this, 23);
        recyclerView.setAdapter(colorAdapter);

        BaseBundle args = this.getArguments();
        // A missing bundle throws IllegalStateException, but only after the colour list has
        // already been wired.
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }

        // A missing text key gives null, which setText shows as empty. A missing colour key gives
        // 0, which makes the text fully transparent.
        inputField.setText(args.getString("extra_input_text"));
        selectedColor = args.getInt("extra_color_code");
        inputField.setTextColor(selectedColor);

        // 2 is SHOW_FORCED and 0 means no hide flags, so the keyboard opens together with the
        // dialog.
        inputManager.toggleSoftInput(2, 0);

        // The done tap is handled with code 6 against this dialog.
        confirmView.setOnClickListener(new ActionClickListener(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view itself.
        return inflater.inflate(R.layout.add_text_dialog, group, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and then the window
        // changes are skipped.
        if (getDialog() != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog covers the whole window.
            getDialog().getWindow().setLayout(-1, -1);
            // Colour 0 is transparent, so only the layout's own background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
