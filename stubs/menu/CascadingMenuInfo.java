// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo (private there): menu is the menu shown in one cascading level.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
