// Stand-in for the Play Services remote measurement service interface.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService {
    /** Trigger URIs for the app. */
    List getTriggerUris(Bundle options, AppMetadata app) throws RemoteException;

    /** The event bundled for upload. */
    byte[] bundleEvent(EventParcel event, String appId) throws RemoteException;

    /** Conditional user properties for an origin and name prefix. */
    List<Bundle> zza(String origin, String name, AppMetadata app) throws RemoteException;
}
