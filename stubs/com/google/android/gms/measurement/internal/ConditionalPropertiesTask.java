// Stand-in for the Play Services measurement "get conditional user properties" task: asks the remote service and hands the list to a bundle receiver (kind 1, key "r") or an AtomicReference (kind 2, notified when set).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;


public class ConditionalPropertiesTask implements Runnable {
    private final MeasurementServiceClient client;
    private final AtomicReference<List<Bundle>> reference;
    private final String origin;
    private final String name;
    private final AppMetadata app;
    private final zzdi receiver;
    private final int kind;

    public ConditionalPropertiesTask(MeasurementServiceClient client, String origin, String name, AppMetadata app, zzdi receiver, int kind) {
        this(client, null, origin, name, app, receiver, kind);
    }

    public ConditionalPropertiesTask(MeasurementServiceClient client, AtomicReference reference, String origin, String name, AppMetadata app, int kind) {
        this(client, reference, origin, name, app, null, kind);
    }

    private ConditionalPropertiesTask(MeasurementServiceClient client, AtomicReference<List<Bundle>> reference, String origin, String name, AppMetadata app, zzdi receiver, int kind) {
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
            MeasurementService remote = client.service;
            if (remote == null) {
                client.zzj().error.log("Failed to get conditional properties; not connected to service");
            } else {
                properties.addAll(remote.zza(origin, name, app));
                client.markServiceUsed();
            }
        } catch (RemoteException e) {
            client.zzj().error.log("Failed to get conditional properties; remote exception", e);
        }
        if (kind == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("r", properties);
            try {
                receiver.zza(bundle);
            } catch (RemoteException e) {
                client.zzj().error.log("Error returning bundle list to wrapper", e);
            }
        } else {
            synchronized (reference) {
                reference.set(properties);
                reference.notify();
            }
        }
    }
}
