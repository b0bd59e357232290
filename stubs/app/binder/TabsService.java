// Stand-in for androidx.browser ICustomTabsService.
package app.binder;

import android.os.IInterface;

public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
