// Stand-in for the Play Services measurement SDK front object; store is its measurement instance.
package com.google.android.gms.measurement.internal;

public class MeasurementSdk {
    public final ConsentStore store;

    public MeasurementSdk(ConsentStore store) {
        this.store = store;
    }
}
