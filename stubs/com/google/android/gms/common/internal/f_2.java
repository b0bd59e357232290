// Stand-in for Play Services BaseGmsClient, giving its connected service.
package com.google.android.gms.common.internal;

public abstract class f_2 {
    public abstract Object getService();
}
