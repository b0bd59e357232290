/*
 * Drives DispatchTask type 6 three times against one menu whose callback records the item reported
 * as selected. A plain item and a disabled submenu item leave the recorder empty, and only the
 * enabled submenu item is reported. The popup placed in the holder must end with
 * mShouldCloseImmediately false. The second call passes null instead of a CascadingMenuInfo, so
 * the task must accept null there for a disabled item.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** DispatchTask type 6: AppCompat's cascading-menu submenu hover. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubmenuHoverTaskTest {

    private static final class Recorder implements MenuBuilder.Callback {
        MenuItem selected;

        @Override
        public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            selected = item;
            // Returning false reports the selection as not handled. The test only needs the
            // recorded item.
            return false;
        }

        @Override
        public void onMenuModeChange(MenuBuilder menu) {
        }
    }

    @Test
    public void hoverOpensOnlyAnEnabledSubmenuAndLeavesThePopupFlagCleared() {
        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        Recorder recorder = new Recorder();
        menu.setCallback(recorder);
        MenuItemImpl submenuItem = (MenuItemImpl) menu.addSubMenu("More").getItem();
        MenuItemImpl plainItem = (MenuItemImpl) menu.add("Plain");
        CascadingMenuPopup popup = new CascadingMenuPopup();
        // The popup reaches the task only through holder.b, so the final flag check reads the same
        // object the task used.
        z1.c_2 holder = new z1.c_2(0, false);
        holder.b = popup;

        new DispatchTask(new CascadingMenuInfo(new MenuBuilder(RuntimeEnvironment.getApplication())), plainItem, menu, holder, 6).run();
        assertNull(recorder.selected);

        // Disabling the item must stop the submenu from opening, even though it is a submenu item.
        submenuItem.setEnabled(false);
        new DispatchTask(null, submenuItem, menu, holder, 6).run();
        assertNull(recorder.selected);

        submenuItem.setEnabled(true);
        new DispatchTask(new CascadingMenuInfo(new MenuBuilder(RuntimeEnvironment.getApplication())), submenuItem, menu, holder, 6).run();
        assertSame(submenuItem, recorder.selected);
        assertFalse(popup.mShouldCloseImmediately);
    }
}
