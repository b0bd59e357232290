// Stand-in for the Play Services ads crash reporter: keeps each reported throwable with its tag.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class zzbuj {
    private static zzbuj instance;
    public final List<String> reports = new ArrayList<>();

    public static synchronized zzbuj zza(Context context) {
        if (instance == null) {
            instance = new zzbuj();
        }
        return instance;
    }

    public void zzh(Throwable throwable, String tag) {
        synchronized (reports) {
            reports.add(tag + ": " + throwable);
        }
    }
}
