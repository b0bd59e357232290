// Stand-in for AppCompat ActionMenuView with the members its menu callback reads (item click listener, menu callback).
package menu;

import android.content.Context;

import widget.ItemClickListener;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public ItemClickListener mOnMenuItemClickListener;
    public MenuCallback mMenuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }
}
