package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzban;
import com.google.android.gms.internal.ads.zzbuj;

/**
 * Runnable that starts an app-open ad load. loadFlags reaches the loader unchanged.
 */
public final class AppOpenLoadTask implements Runnable {
    public final String adUnitId;

    public final BaseAdTask callback;

    public final Context context;
    public final int loadFlags;

    public final AdRequest request;

    public AppOpenLoadTask(Context context, String str, AdRequest request, int i, BaseAdTask baseAdTask) {
        this.context = context;
        this.adUnitId = str;
        this.request = request;
        this.loadFlags = i;
        this.callback = baseAdTask;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int i = this.loadFlags;
        String str = this.adUnitId;
        AdRequest request = this.request;
        BaseAdTask baseAdTask = this.callback;
        // Only IllegalStateException is caught and reported under "AppOpenAd.load". Any other
        // exception escapes run.
        try {
            new zzban(context, str, request.requestData, i, baseAdTask).zza();
        } catch (IllegalStateException e) {
            zzbuj.zza(context).zzh(e, "AppOpenAd.load");
        }
    }
}
