// Stand-in for FragmentManager.LaunchedFragmentInfo (who and request code of a pending result).
package fragment;

public final class LaunchedFragmentInfo {
    public final String mWho;
    public final int mRequestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.mWho = who;
        this.mRequestCode = requestCode;
    }
}
