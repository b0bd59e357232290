// Stand-in for the Play Services CredentialsApi implementation (no calls reach it here).
package com.google.android.gms.internal.auth_api;

public class zzj {
}
