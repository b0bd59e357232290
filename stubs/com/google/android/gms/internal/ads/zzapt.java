// Stand-in for an ads internal listener of zzapy events.
package com.google.android.gms.internal.ads;

public interface zzapt {
    void zza(zzapy event);
}
