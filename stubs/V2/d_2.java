// Stand-in for Play Services ads RewardedAdLoadCallback.
package V2;

public abstract class d_2 extends A2.d_2<com.google.android.gms.internal.ads.zzbxl> {
}
