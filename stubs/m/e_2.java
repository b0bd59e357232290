// Stand-in for AppCompat CascadingMenuPopup (package-private there): L is its mShouldCloseImmediately flag.
package m;

public class e_2 {
    public boolean L;
}
