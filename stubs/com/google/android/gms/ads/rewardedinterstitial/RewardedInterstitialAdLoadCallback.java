// Stand-in for Play Services ads RewardedInterstitialAdLoadCallback.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.zzbxw;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<zzbxw> {
}
