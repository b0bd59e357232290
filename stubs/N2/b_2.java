// Stand-in for Play Services ads InterstitialAdLoadCallback.
package N2;

public abstract class b_2 extends A2.d_2<com.google.android.gms.internal.ads.zzbml> {
}
