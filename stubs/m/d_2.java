// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo (private there): b is the menu shown in one cascading level.
package m;

import androidx.appcompat.view.menu.MenuBuilder;

public class d_2 {
    public final MenuBuilder b;

    public d_2(MenuBuilder b) {
        this.b = b;
    }
}
