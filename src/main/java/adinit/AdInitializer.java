/*
 * Keeps one lazily created instance and a static initialized flag; init only sets the flag to
 * true.
 */
package adinit;

import android.content.Context;

/** Starts the ad SDK once per process. */
public class AdInitializer {
    private static AdInitializer instance;
    public static boolean initialized;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized AdInitializer getInstance() {
        if (instance == null) {
            instance = new AdInitializer();
        }
        return instance;
    }

    public static void init(Context context) {
        initialized = true;
    }
}
