// Stand-in for Play Services Api.ClientKey: each key is told apart by identity.
package com.google.android.gms.common.api;

public class h_2 {
}
