// Stand-in for the Play Services measurement "get conditional user properties" task: asks the remote service and hands the list to a bundle receiver (kind 1, key "r") or an AtomicReference (kind 2, notified when set).
package d1;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import z3.I_2;
import z3.X0_2;
import z3.p1_2;

public class o_2 implements Runnable {
    private final X0_2 client;
    private final AtomicReference<List<Bundle>> reference;
    private final String origin;
    private final String name;
    private final p1_2 app;
    private final zzdi receiver;
    private final int kind;

    public o_2(X0_2 client, String origin, String name, p1_2 app, zzdi receiver, int kind) {
        this(client, null, origin, name, app, receiver, kind);
    }

    public o_2(X0_2 client, AtomicReference reference, String origin, String name, p1_2 app, int kind) {
        this(client, reference, origin, name, app, null, kind);
    }

    private o_2(X0_2 client, AtomicReference<List<Bundle>> reference, String origin, String name, p1_2 app, zzdi receiver, int kind) {
        this.client = client;
        this.reference = reference;
        this.origin = origin;
        this.name = name;
        this.app = app;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<Bundle> properties = new ArrayList<>();
        try {
            I_2 remote = client.e;
            if (remote == null) {
                client.zzj().s.c("Failed to get conditional properties; not connected to service");
            } else {
                properties.addAll(remote.zza(origin, name, app));
                client.C();
            }
        } catch (RemoteException e) {
            client.zzj().s.d("Failed to get conditional properties; remote exception", e);
        }
        if (kind == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("r", properties);
            try {
                receiver.zza(bundle);
            } catch (RemoteException e) {
                client.zzj().s.d("Error returning bundle list to wrapper", e);
            }
        } else {
            synchronized (reference) {
                reference.set(properties);
                reference.notify();
            }
        }
    }
}
