// Stand-in for Firebase Remote Config's activate() continuation: once both cache reads finish, the
// fetched config becomes the activated one unless it is missing or already active.
package f5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class o_2 implements Continuation {
    private final i5.b_2 remoteConfig;
    private final Task fetched;
    private final Task activated;

    public o_2(i5.b_2 remoteConfig, Task fetched, Task activated, int kind) {
        this.remoteConfig = remoteConfig;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task all) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        j5.d_2 next = (j5.d_2) fetched.getResult();
        j5.d_2 current = activated.isSuccessful() ? (j5.d_2) activated.getResult() : null;
        if (current != null && current.fetchTime == next.fetchTime) {
            return Tasks.forResult(false);
        }
        remoteConfig.d.put(next);
        return Tasks.forResult(true);
    }
}
