// Stand-in for FragmentManager as its result callback reads it: pending launches and the fragment store.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class O_2 {
    public final ArrayDeque<K_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    /** FragmentStore: the active fragments by their who. */
    public static final class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        public Fragment g(String who) {
            return active.get(who);
        }
    }
}
