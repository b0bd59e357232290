// Stand-in for the Play Services measurement service client: service is the connected remote service (null while not connected); tasks given to execute run at once on the caller's thread.
package com.google.android.gms.measurement.internal;

import android.os.SystemClock;


public class MeasurementServiceClient {
    public final ConsentStore store;
    public MeasurementService service;
    public long lastActive;

    public MeasurementServiceClient(ConsentStore store) {
        this.store = store;
    }

    /** Thread check; the stand-in runs everything on the caller's thread. */
    public void checkOnWorkerThread() {
    }

    /** Initialized check; the stand-in is initialized when built. */
    public void checkInitialized() {
    }

    public MeasurementUtils utils() {
        return store.utils;
    }

    public MeasurementLog zzj() {
        return store.log;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public AppMetadata appMetadata(boolean withInstanceId) {
        return new AppMetadata(store.context.getPackageName());
    }

    /** Records that the remote service was just used. */
    public void markServiceUsed() {
        lastActive = SystemClock.elapsedRealtime();
    }
}
