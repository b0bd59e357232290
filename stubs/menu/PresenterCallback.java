// Stand-in for AppCompat MenuPresenter.Callback.
package menu;

public interface PresenterCallback {
    boolean onMenuOpened(MenuImpl menu);

    void updatePanelState(MenuImpl menu, boolean allMenusAreClosing);
}
