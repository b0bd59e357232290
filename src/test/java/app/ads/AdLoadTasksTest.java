/*
 * Runs each ad-load task straight on the test thread against Robolectric's application, then reads
 * what it delivered. Loads of kinds 1, 3 and 4 and the AppOpenLoadTask hand an ad carrying the
 * given unit id to the callback of the matching type; kind 0 with an empty unit id records a
 * failure report instead; kind 2 moves two signal queues into a map.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.SignalCollector;
import com.google.android.gms.internal.ads.zzbml;
import com.google.android.gms.internal.ads.zzbuj;
import com.google.android.gms.internal.ads.zzbxl;
import com.google.android.gms.internal.ads.zzbxw;
import com.google.android.gms.internal.ads.zzdsh;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad-load tasks: AppOpenLoadTask and DispatchTask types 0 to 4. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by the tests; the app-open test checks the ad holds this same requestData object.
     */
    private final AdRequest request = new AdRequest(new Object());

    /**
     * Keeps the ad passed to onAdLoaded; it stays null when the load fails, which the failure test
     * relies on.
     */
    static final class AppOpenCallback extends BaseAdTask {
        Object loaded;

        @Override
        public void onAdLoaded(Object ad) {
            loaded = ad;
        }
    }

    @Test
    public void appOpenLoadTaskHandsTheLoadedAdToItsCallback() {
        AppOpenCallback callback = new AppOpenCallback();

        new AppOpenLoadTask(context, "ca-app-pub-1/open", request, 1, callback).run();

        AppOpenAd ad = (AppOpenAd) callback.loaded;
        assertEquals("ca-app-pub-1/open", ad.adUnitId);
        assertSame(request.requestData, ad.request);
    }

    @Test
    public void appOpenLoadFailureIsReportedUnderItsApiName() {
        AppOpenCallback callback = new AppOpenCallback();
        // The report list may already hold entries from earlier runs, so its size now marks the
        // index this run's report gets.
        int before = zzbuj.zza(context).reports.size();

        // Kind 0 with an empty unit id: the load fails and the callback receives no ad.
        new DispatchTask(context, "", request, callback, 0).run();

        assertNull(callback.loaded);
        String report = zzbuj.zza(context).reports.get(before);
        // Only the prefix is fixed, the API name then the exception class; any text after it is
        // not checked.
        assertTrue(report, report.startsWith("AppOpenAd.load: java.lang.IllegalStateException"));
    }

    @Test
    public void interstitialRewardedAndRewardedInterstitialLoadsReachTheirCallbacks() {
        Object[] loaded = new Object[3];
        new DispatchTask(context, "unit-i", request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(zzbml ad) {
                loaded[0] = ad;
            }
        }, 1).run();
        new DispatchTask(context, "unit-r", request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(zzbxl ad) {
                loaded[1] = ad;
            }
        }, 3).run();
        new DispatchTask(context, "unit-ri", request, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(zzbxw ad) {
                loaded[2] = ad;
            }
        }, 4).run();

        // Each kind must reach its own callback type; a swapped kind would leave a slot with
        // another ad class and this cast would fail.
        assertEquals("unit-i", ((zzbml) loaded[0]).adUnitId);
        assertEquals("unit-r", ((zzbxl) loaded[1]).adUnitId);
        assertEquals("unit-ri", ((zzbxw) loaded[2]).adUnitId);
    }

    @Test
    public void bothSignalQueuesAreCollectedUnderTheirTags() {
        zzdsh info = new zzdsh();
        ArrayDeque<Object> to = new ArrayDeque<>(Arrays.asList("a", "b"));
        ArrayDeque<Object> of = new ArrayDeque<>(Arrays.asList("c"));

        // Kind 2 files the to queue and the of queue under tags of the same names.
        new DispatchTask(new SignalCollector(), info, to, of, 2).run();

        assertEquals(Arrays.asList("a", "b"), info.zza.get("to"));
        assertEquals(Arrays.asList("c"), info.zza.get("of"));
        // The queues are drained, not just read: both end empty.
        assertTrue(to.isEmpty() && of.isEmpty());
    }
}
