/*
 * Wraps one app-open ad load in a Runnable, so the request can be built now and executed later.
 * run() passes the stored context, ad unit id, request data, flags and callback to zzban and calls
 * zza().
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzban;
import com.google.android.gms.internal.ads.zzbuj;

public final class AppOpenLoadTask implements Runnable {
    public final String adUnitId;

    public final BaseAdTask callback;

    public final Context context;
    public final int loadFlags;

    public final AdRequest request;

    public AppOpenLoadTask(Context context, String adUnitId, AdRequest request, int loadFlags, BaseAdTask callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadFlags = loadFlags;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new zzban(context, adUnitId, request.requestData, loadFlags, callback).zza();
        } catch (IllegalStateException e) {
            zzbuj.zza(context).zzh(e, "AppOpenAd.load");
        }
    }
}
