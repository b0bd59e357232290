// Stand-in for AppCompat CascadingMenuPopup (package-private there): its mShouldCloseImmediately flag.
package menu;

public class CascadingMenuPopup {
    public boolean mShouldCloseImmediately;
}
