// Stand-in for an ads internal receiver of zzapy events; keeps what it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzcao {
    public final List<zzapy> received = new ArrayList<>();

    public void zzd(zzapy event) {
        received.add(event);
    }
}
