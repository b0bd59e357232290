// Stand-in for Remote Config ConfigMetadataClient (fetch status and realtime backoff in its preferences).
package j5;

import android.content.SharedPreferences;

import java.util.Date;

public class j {
    public static final Date f = new Date(-1L);
    public final SharedPreferences a;
    public final Object b = new Object();

    public j(SharedPreferences a) {
        this.a = a;
    }

    public void d(int failedStreams, Date backoffEnd) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_stream_attempts", failedStreams).putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
