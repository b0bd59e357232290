// Stand-in for Play Services ads AdLoadCallback: the loaders hand the loaded ad to onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
