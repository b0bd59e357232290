// Stand-in for the Play Services measurement utilities: returnByteArray returns a byte array to a bundle receiver under key "r".
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdi;


public class MeasurementUtils {
    public final ConsentStore store;

    public MeasurementUtils(ConsentStore store) {
        this.store = store;
    }

    public void returnByteArray(zzdi receiver, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            store.log.error.log("Error returning byte array to wrapper", e);
        }
    }
}
