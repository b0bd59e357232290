// Stand-in for Play Services ads RewardedInterstitialAdLoadCallback.
package W2;

public abstract class b_2 extends A2.d_2<com.google.android.gms.internal.ads.zzbxw> {
}
