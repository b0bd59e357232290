// Stand-in for the Play Services AppMeasurementDynamiteService; store is its measurement instance.
package com.google.android.gms.measurement.internal;


public class AppMeasurementDynamiteService {
    public ConsentStore store;
}
