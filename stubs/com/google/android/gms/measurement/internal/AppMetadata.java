// Stand-in for the Play Services measurement app metadata sent with each service call.
package com.google.android.gms.measurement.internal;

public class AppMetadata {
    public final String packageName;

    public AppMetadata(String packageName) {
        this.packageName = packageName;
    }
}
