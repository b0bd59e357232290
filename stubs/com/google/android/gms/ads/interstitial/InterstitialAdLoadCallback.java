// Stand-in for Play Services ads InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.zzbml;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<zzbml> {
}
