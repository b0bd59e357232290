// Stand-in for androidx.browser CustomTabsCallback: apps override the events they want.
package tabs;

import android.os.Bundle;

public class TabsCallback {
    public void onActivityResized(int height, int width, Bundle extras) {
    }
}
