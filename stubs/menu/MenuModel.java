// Stand-in for AppCompat MenuBuilder.
package menu;

public interface MenuModel extends android.view.Menu {
}
