// Stand-in for Material NavigationMenuPresenter (its menu, adapter and updateMenuView).
package navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class NavigationItemPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public Adapter adapter;

    public void updateMenuView() {
        updateMenuView(false);
    }

    /** NavigationMenuPresenter.NavigationMenuAdapter: the checked item and the update suspension. */
    public static class Adapter {
        public boolean updateSuspended;
        public MenuItemImpl checkedItem;

        public void setCheckedItem(MenuItemImpl item) {
            if (checkedItem != null) {
                checkedItem.setChecked(false);
            }
            checkedItem = item;
            item.setChecked(true);
        }
    }
}
