// Stand-in for the measurement event logger (zzjq), posting its work on the measurement worker.
package measurement;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;

import z3.C1_2;
import z3.x_2;

public class EventLogger {
    public ConsentStore store;
    private final Handler worker = new Handler(Looper.getMainLooper());

    public Handler zzl() {
        return worker;
    }

    // Members the log-event task (DispatchTask type 13) calls: W is the event factory, zzb the
    // clock, s keeps each event with its app id.
    private final C1_2 factory = new C1_2();
    public final List<x_2> events = new ArrayList<>();
    public final List<String> appIds = new ArrayList<>();

    public C1_2 W() {
        return factory;
    }

    public Clock zzb() {
        return DefaultClock.getInstance();
    }

    public synchronized void s(x_2 event, String appId) {
        events.add(event);
        appIds.add(appId);
    }
}
