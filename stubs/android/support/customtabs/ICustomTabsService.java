// Stand-in for androidx.browser ICustomTabsService.
package android.support.customtabs;

import android.os.IInterface;

/**
 * Declares none of the library's service methods or Stub.
 */
public interface ICustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
