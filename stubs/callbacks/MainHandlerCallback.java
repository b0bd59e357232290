// Stand-in for Material SnackbarManager's main-thread handler callback; no snackbar records are kept here, so no message is handled.
package callbacks;

import android.os.Handler;
import android.os.Message;

public final class MainHandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainHandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Always unhandled, unlike SnackbarManager's timeout messages.
        return false;
    }
}
