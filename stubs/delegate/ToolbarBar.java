// Stand-in for AppCompat ToolbarActionBar with its window-callback wrapper.
package delegate;

import android.view.Window;

public class ToolbarBar {
    public final Callbacks callbacks = new Callbacks();

    /** ToolbarCallbackWrapper: the wrapped window callback. */
    public static final class Callbacks {
        public Window.Callback callback;
    }
}
