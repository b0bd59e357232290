// Stand-in for a Play Services internal callback interface whose methods R8 removed.
package com.google.android.gms.common.internal;

public interface e_2 {
}
