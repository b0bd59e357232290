/*
 * Stores the app-open ad handed to onAdLoaded in a static field, so it outlives this listener and
 * each new load replaces it; activity and kind are kept as given.
 */
package com.ai.dalleai.Activity;

import app.ads.BaseAdTask;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Keeps the app-open ad that the start loads. */
public final class AppOpenAdListener extends BaseAdTask {
    public static AppOpenAd loadedAd;
    public final SplashActivity activity;
    public final int kind;

    public AppOpenAdListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        loadedAd = (AppOpenAd) ad;
    }
}
