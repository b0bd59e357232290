package com.ai.dalleai.Activity;

import app.ads.BaseAdTask;

/** Keeps the app-open ad that the start loads. */
public final class AppOpenAdListener extends BaseAdTask {
    public static C2.b_2 loadedAd;
    public final SplashActivity activity;
    public final int kind;

    public AppOpenAdListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        loadedAd = (C2.b_2) ad;
    }
}
