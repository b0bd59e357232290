// Stand-in for AppCompatDelegateImpl.PanelFeatureState.
package delegate;

import menu.MenuImpl;

public class PanelState {
    public final int featureId;
    public MenuImpl menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
