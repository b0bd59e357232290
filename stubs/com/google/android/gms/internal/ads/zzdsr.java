// Stand-in for the ads CSI reporter; keeps what it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzdsr {
    public final List<Object[]> reports = new ArrayList<>();
}
