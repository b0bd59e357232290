// Stand-in for Play Billing's logging and bundle helper (response code of a result intent, warnings).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zzb {
    public static Result zze(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return new Result(6);
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new Result(6);
        }
        return new Result(extras.getInt("RESPONSE_CODE", 6));
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    /** BillingResult: the response code. */
    public static final class Result {
        public final int a;

        Result(int responseCode) {
            this.a = responseCode;
        }
    }
}
