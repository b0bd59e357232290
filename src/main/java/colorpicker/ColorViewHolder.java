package colorpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemListAdapter;

/**
 * One colour swatch of the add-text dialog; a tap runs ActionClickListener case 5 on it.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter adapter;

    public ColorViewHolder(View itemView, ItemListAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
