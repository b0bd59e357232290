// Stand-in for RecyclerView.ViewHolder as the item animator reads it.
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;
    public boolean recyclable = true;
    public boolean removed;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public boolean isRemoved() {
        return removed;
    }
}
