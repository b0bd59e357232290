// Stand-in for Play Services Api.ApiOptions.Optional.
package com.google.android.gms.common.api;

public interface e_2 {
}
