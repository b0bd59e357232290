// Stand-in for the Play Services measurement main object: its context, utilities, log and service client.
package com.google.android.gms.measurement.internal;

import android.content.Context;


public class ConsentStore {
    public final Context context;
    public final MeasurementUtils utils;
    public final MeasurementLog log = new MeasurementLog();
    private final MeasurementServiceClient client;

    public ConsentStore(Context context) {
        this.context = context;
        this.utils = new MeasurementUtils(this);
        this.client = new MeasurementServiceClient(this);
    }

    public MeasurementServiceClient serviceClient() {
        return client;
    }
}
