// Stand-in for AppCompat MenuBuilder with getRootMenu().
package menu;

public interface MenuImpl extends MenuModel {
    MenuImpl getRoot();
}
