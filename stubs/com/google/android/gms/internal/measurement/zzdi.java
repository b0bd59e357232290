// Stand-in for the Play Services measurement bundle receiver (IBundleReceiver).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdi {
    void zza(Bundle bundle) throws RemoteException;
}
