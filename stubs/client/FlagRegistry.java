// Stand-in for the Play Services ads flag registry (zzba.zzc()).
package client;

import com.google.android.gms.internal.ads.zzbce;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    /** Reads each flag's value. */
    public static final class Flags {
        public Object zza(zzbce flag) {
            return flag.value;
        }
    }
}
