// Stand-in for the ads LMD overlay listener.
package com.google.android.gms.internal.ads;

public interface zzfvi {
    void zza(zzfvh event);
}
