// Stand-in for Firebase transport EventStoreConfig (load batch size).
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfig {
    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
