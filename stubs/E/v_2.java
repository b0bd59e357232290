// Stand-in for the Play Services measurement utilities: J returns a byte array to a bundle receiver under key "r".
package E;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdi;

import z3.ConsentStore;

public class v_2 {
    public final ConsentStore b;

    public v_2(ConsentStore b) {
        this.b = b;
    }

    public void J(zzdi receiver, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            b.log.s.d("Error returning byte array to wrapper", e);
        }
    }
}
