// Stand-in for the Firebase Auth TokenRefresher state.
package token;

import android.os.Handler;
import android.os.Looper;

import logging.Logger;

public class TokenRefresher {
    public static final Logger LOGGER = new Logger();
    public long delaySeconds = 30L;
    public long nextRefreshMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshTask;
}
