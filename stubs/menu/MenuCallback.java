// Stand-in for AppCompat MenuBuilder.Callback; its methods are named onItemSelected/onMenuChanged(MenuModel) or onMenuItemClicked/onMenuChanged(MenuImpl) at the call sites.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onItemSelected(MenuModel menu, MenuItem item) {
        return onMenuItemClicked((MenuImpl) menu, item);
    }

    default boolean onMenuItemClicked(MenuImpl menu, MenuItem item) {
        return onItemSelected((MenuModel) menu, item);
    }

    default void onMenuChanged(MenuModel menu) {
        onMenuChanged((MenuImpl) menu);
    }

    default void onMenuChanged(MenuImpl menu) {
        onMenuChanged((MenuModel) menu);
    }
}
