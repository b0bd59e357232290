// Stand-in for a Play Services ads signal info record: the queued items collected under each tag.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class zzdsh {
    public final Map<String, List<Object>> zza = new LinkedHashMap<>();
}
