// Stand-in for the Play Services ProxyApi implementation (no calls reach it here).
package com.google.android.gms.internal.auth;

public class zzar {
}
