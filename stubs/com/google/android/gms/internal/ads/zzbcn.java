// Stand-in for the ads flag table (zzbcn).
package com.google.android.gms.internal.ads;

public final class zzbcn {
    public static final zzbce zzlf = new zzbce(Boolean.FALSE);
    public static final zzbce zzjn = new zzbce(Boolean.FALSE);
    public static final zzbce zzjo = new zzbce(Integer.valueOf(0));
}
