// Stand-in for the ads LMD overlay event (code and session id).
package com.google.android.gms.internal.ads;

public class zzfvh {
    public final int code;
    public final String sessionId;

    public zzfvh(int code, String sessionId) {
        this.code = code;
        this.sessionId = sessionId;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return sessionId;
    }
}
