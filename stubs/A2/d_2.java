// Stand-in for Play Services ads AdLoadCallback: the loaders hand the loaded ad to onAdLoaded.
package A2;

public abstract class d_2<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
