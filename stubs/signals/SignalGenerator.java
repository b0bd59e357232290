// Stand-in for the Play Services ads SignalGeneratorImpl state that its WebView-init callback updates.
package signals;

import com.google.android.gms.internal.ads.zzdsr;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final zzdsr reporter = new zzdsr();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public int initializations;

    public void retryInitialization() {
        initializations++;
    }
}
