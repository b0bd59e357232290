// Stand-in for the Play Services ads AdRequest.Builder internals (test devices, network extras).
package client;

import android.os.Bundle;

import java.util.HashSet;

public class AdMobBundleHolder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
