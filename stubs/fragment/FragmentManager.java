// Stand-in for FragmentManager as its result callback reads it: pending launches and the fragment store.
package fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final Store mFragmentStore = new Store();

    /** FragmentStore: the active fragments by their who. */
    public static final class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}
