// Stand-in for the androidx.browser CustomTabsClient session callback binder; callback is the app's CustomTabsCallback it forwards to.
package tabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * Binder calls are not forwarded to callback here.
 */
public class SessionCallback extends Binder implements IInterface {
    public final CustomTabsCallback callback;

    public SessionCallback(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
