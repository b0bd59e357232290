// Stand-in for androidx.browser CustomTabsCallback: apps override the events they want.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    public void onActivityResized(int height, int width, Bundle extras) {
    }
}
