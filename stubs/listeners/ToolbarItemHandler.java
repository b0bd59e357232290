// Stand-in for AppCompat ToolbarActionBar's Toolbar.OnMenuItemClickListener.
package listeners;

import widget.ToolbarItemListener;

public class ToolbarItemHandler implements ToolbarItemListener {
    public final Object owner;

    public ToolbarItemHandler(Object owner) {
        this.owner = owner;
    }
}
