// Stand-in for the Play Services ads rewarded ad: zzb loads it for a request and hands it to the callback; an empty ad unit id cannot be loaded.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class zzbxl {
    public final String adUnitId;
    public Object request;

    public zzbxl(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zzb(Object request, RewardedAdLoadCallback callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("Ad unit ID is empty");
        }
        this.request = request;
        callback.onAdLoaded(this);
    }
}
