// Stand-in for the measurement event logger (zzjq), posting its work on the measurement worker.
package measurement;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.measurement.internal.EventFactory;
import com.google.android.gms.measurement.internal.EventParcel;

public class EventLogger {
    public ConsentStore store;
    private final Handler worker = new Handler(Looper.getMainLooper());

    public Handler zzl() {
        return worker;
    }

    // Members the log-event task (DispatchTask type 13) calls: eventFactory is the event factory, zzb
    // the clock, logEvent keeps each event with its app id.
    private final EventFactory factory = new EventFactory();
    public final List<EventParcel> events = new ArrayList<>();
    public final List<String> appIds = new ArrayList<>();

    public EventFactory eventFactory() {
        return factory;
    }

    public Clock zzb() {
        return DefaultClock.getInstance();
    }

    public synchronized void logEvent(EventParcel event, String appId) {
        events.add(event);
        appIds.add(appId);
    }
}
