// Stand-in for AppCompat Toolbar.OnMenuItemClickListener.
package widget;

public interface ToolbarItemListener {
}
