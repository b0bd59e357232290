// Stand-in for Play Services ads RewardedAdLoadCallback.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.zzbxl;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<zzbxl> {
}
