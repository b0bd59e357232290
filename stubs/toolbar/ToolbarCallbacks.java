// Stand-in for AppCompat Toolbar's ActionMenuView.OnMenuItemClickListener.
package toolbar;

import widget.ItemClickListener;

public class ToolbarCallbacks implements ItemClickListener {
    public final Object owner;

    public ToolbarCallbacks(Object owner) {
        this.owner = owner;
    }
}
