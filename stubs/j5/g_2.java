// Stand-in for Remote Config ConfigFetchHandler (metadata, and a fetch with a minimum interval and headers).
package j5;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public class g_2 {
    public final j g;
    public long lastInterval = -1L;
    public HashMap lastHeaders;

    public g_2(j g) {
        this.g = g;
    }

    public Task b(Task task, long minimumInterval, HashMap headers) {
        lastInterval = minimumInterval;
        lastHeaders = headers;
        return task;
    }
}
