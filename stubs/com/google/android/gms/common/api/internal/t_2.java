// Stand-in for Play Services RemoteCall.
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object source);
}
