// Stand-in for Firebase Remote Config's ConfigCacheClient (the cached config task).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task cachedContainerTask;

    public synchronized Task get() {
        return cachedContainerTask == null ? Tasks.forResult(null) : cachedContainerTask;
    }

    public synchronized void put(ConfigContainer config) {
        cachedContainerTask = Tasks.forResult(config);
    }
}
