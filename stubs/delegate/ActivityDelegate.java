// Stand-in for AppCompatDelegateImpl as its panel menu callback reads it.
package delegate;

import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import menu.MenuImpl;

public class ActivityDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;
    public final List<PanelState> closed = new ArrayList<>();

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    public void notifyPanelClosed(int featureId, PanelState panel, MenuImpl menu) {
        window.getCallback().onPanelClosed(featureId, menu);
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        // Only records the panel; it closes nothing and runs no callback, unlike AppCompat.
        closed.add(panel);
    }
}
