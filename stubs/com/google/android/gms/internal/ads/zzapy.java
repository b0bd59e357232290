// Stand-in for an ads internal event object.
package com.google.android.gms.internal.ads;

public class zzapy {
}
