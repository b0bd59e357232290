// Stand-in for Remote Config ConfigMetadataClient (fetch status and realtime backoff in its preferences).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);
    public final SharedPreferences frcMetadata;
    public final Object frcInfoLock = new Object();

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public void setRealtimeBackoffMetadata(int failedStreams, Date backoffEnd) {
        synchronized (frcInfoLock) {
            frcMetadata.edit().putInt("num_failed_realtime_stream_attempts", failedStreams).putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
