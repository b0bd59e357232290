/*
 * A single adapter with two row layouts, chosen by mode and built in code. In mode 0 each item is
 * a colour int shown as a 40dp swatch, and a tap goes through a ColorViewHolder to an
 * ActionClickListener with code 5. In every other mode each item is a string shown in a row with a
 * delete icon. Tapping the text calls the PromptItemListener held in extra, and tapping the icon
 * calls the ItemActionHandler held in callback, each with the holder's current position. items,
 * extra and callback are set from outside after construction.
 */
package adapters;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ItemActionHandler;

import app.ui.PromptItemListener;

import colorpicker.ColorViewHolder;

import java.util.List;

import ui.ActionClickListener;

/**
 * Mode 0: the colour swatches of the add-text dialog (items are colour ints, callback the colour
 * listener). Mode 1: the saved prompts (items are strings; extra fills the prompt on a tap,
 * callback deletes the row).
 */
public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only 0 is tested, so every non-zero value gives the prompt row layout.
     */
    public final int mode;
    /**
     * Held as Object and cast to PromptItemListener only when row text is tapped, so it can stay
     * null in mode 0.
     */
    public Object extra;
    public List items;
    /**
     * Cast to ItemActionHandler only when a row's delete icon is tapped; that handler removes the
     * item from this adapter's items and notifies the removal.
     */
    public Object callback;

    public ItemListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        if (mode == 0) {
            View swatch = new View(parent.getContext());
            // On a density 2.0 screen the swatch is 80 px square, with a 10 px margin on each side
            // from size / 8.
            int size = (int) (40 * density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            swatch.setLayoutParams(params);
            ColorViewHolder holder = new ColorViewHolder(swatch, this);
            // The holder, not the view, is passed on, so the listener can look up the swatch's
            // current position when tapped.
            swatch.setOnClickListener(new ActionClickListener(holder, 5));
            return holder;
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row fills the list width and is as
        // tall as its content.
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        row.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(parent.getContext());
        // A width of 0 with weight 1 lets the text take all the width the delete icon leaves.
        row.addView(text, new LinearLayout.LayoutParams(0, -2, 1f));
        ImageView delete = new ImageView(parent.getContext());
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        row.addView(delete, new LinearLayout.LayoutParams(-2, -2));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) { };
        // Both listeners read the position at tap time, so rows stay correct after
        // notifyItemRemoved shifts the items below a removed one.
        text.setOnClickListener(v -> ((PromptItemListener) extra).onItem(holder.getBindingAdapterPosition()));
        delete.setOnClickListener(v -> ((ItemActionHandler) callback).onItem(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row text is found as child 0 because the TextView is added to the row before the delete
        // icon.
        if (mode == 0) {
            holder.itemView.setBackgroundColor((Integer) items.get(position));
        } else {
            ((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).setText((String) items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty, so the adapter can be attached before items are
        // assigned.
        return items == null ? 0 : items.size();
    }
}
