// Stand-in for Firebase Remote Config's activate() continuation: once both cache reads finish, the
// fetched config becomes the activated one unless it is missing or already active.
package firebase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ActivateContinuation implements Continuation {
    private final FirebaseRemoteConfig remoteConfig;
    private final Task fetched;
    private final Task activated;

    /**
     * kind is ignored.
     */
    public ActivateContinuation(FirebaseRemoteConfig remoteConfig, Task fetched, Task activated, int kind) {
        this.remoteConfig = remoteConfig;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Task<Boolean> then(Task all) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer next = (ConfigContainer) fetched.getResult();
        ConfigContainer current = activated.isSuccessful() ? (ConfigContainer) activated.getResult() : null;
        if (current != null && current.fetchTime == next.fetchTime) {
            return Tasks.forResult(false);
        }
        // The config is kept in memory only; the library also writes it to disk and clears the
        // fetched cache.
        remoteConfig.activatedConfigsCache.put(next);
        return Tasks.forResult(true);
    }
}
