// Stand-in for Firebase Remote Config's ConfigCacheClient: c = the cached config task, b() = get().
package j5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    public Task c;

    public synchronized Task b() {
        return c == null ? Tasks.forResult(null) : c;
    }

    public synchronized void put(d_2 config) {
        c = Tasks.forResult(config);
    }
}
