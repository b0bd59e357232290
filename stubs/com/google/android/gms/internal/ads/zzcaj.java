// Stand-in for the ads executors (zzcaj).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzcaj {
    public static Executor zze = Runnable::run;
}
