// Stand-in for AppCompat Toolbar with the members its menu callback reads (menu host helper, item listener).
package toolbar;

import android.content.Context;

import widget.ToolbarItemListener;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public ToolbarItemListener mOnMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    /** MenuHostHelper: whether a menu provider took the click. */
    public static final class MenuHostHelper {
        public boolean consumes;

        /**
         * Returns the set flag; no menu providers are asked.
         */
        public boolean tookClick() {
            return consumes;
        }
    }
}
