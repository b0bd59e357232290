// Stand-in for the Play Services ads log (zzm).
package logs;

import android.util.Log;

public final class AdLog {
    public static void trace() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
