// Stand-in for the Play Services ads interstitial ad: zza loads it for a request and hands it to the callback; an empty ad unit id cannot be loaded.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class zzbml {
    public final String adUnitId;
    public Object request;

    public zzbml(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(Object request, InterstitialAdLoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("Ad unit ID is empty");
        }
        this.request = request;
        callback.onAdLoaded(this);
    }
}
