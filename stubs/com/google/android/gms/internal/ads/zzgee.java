// Stand-in for the ads FutureCallback.
package com.google.android.gms.internal.ads;

public interface zzgee {
    void zza(Throwable thrown);

    void zzb(Object result);
}
