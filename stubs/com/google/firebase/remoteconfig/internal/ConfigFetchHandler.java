// Stand-in for Remote Config ConfigFetchHandler (metadata, and a fetch with a minimum interval and headers).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public class ConfigFetchHandler {
    public final ConfigMetadataClient frcMetadata;
    public long lastInterval = -1L;
    public HashMap lastHeaders;

    public ConfigFetchHandler(ConfigMetadataClient frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public Task fetchIfCacheExpiredAndNotThrottled(Task task, long minimumInterval, HashMap headers) {
        lastInterval = minimumInterval;
        lastHeaders = headers;
        return task;
    }
}
