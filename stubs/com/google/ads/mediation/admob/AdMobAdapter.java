// Stand-in for the AdMob mediation adapter class, used as the network-extras key.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
