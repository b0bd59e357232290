// Stand-in for the Play Services ads app-open loader: zza loads the ad and hands it to the callback; an empty ad unit id cannot be loaded.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.appopen.AppOpenAd;
import app.ads.BaseAdTask;

public class zzban {
    private final String adUnitId;
    private final Object request;
    public final int orientation;
    private final BaseAdTask callback;

    public zzban(Context context, String adUnitId, Object request, int orientation, BaseAdTask callback) {
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void zza() {
        if (TextUtils.isEmpty(adUnitId)) {
            throw new IllegalStateException("Ad unit ID is empty");
        }
        callback.onAdLoaded(new AppOpenAd(adUnitId, request));
    }
}
