// Stand-in for Play Services ads AppOpenAd: load runs the app-open load task; a loaded ad keeps its ad unit and request.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import app.ads.BaseAdTask;
import app.ads.DispatchTask;

public class AppOpenAd {
    public final String adUnitId;
    public final Object request;

    public AppOpenAd(String adUnitId, Object request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequest request, BaseAdTask callback) {
        new DispatchTask(context, adUnitId, request, callback, 0).run();
    }
}
