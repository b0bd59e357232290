// Stand-in for Firebase transport Uploader (its event stores).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public final Object eventStore;
    public final Object clientHealthMetricsStore;

    public Uploader(Object store) {
        this.eventStore = store;
        this.clientHealthMetricsStore = store;
    }
}
