// Stand-in for an ads flag (zzbce) with its value.
package com.google.android.gms.internal.ads;

public class zzbce {
    public Object value;

    public zzbce(Object value) {
        this.value = value;
    }
}
