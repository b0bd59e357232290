// Stand-in for Play Services ads AppOpenAd: load runs the app-open load task; a loaded ad keeps its ad unit and request.
package C2;

import android.content.Context;

import app.ads.BaseAdTask;
import app.ads.DispatchTask;

public class b_2 {
    public final String adUnitId;
    public final Object request;

    public b_2(String adUnitId, Object request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, A2.g_2 request, BaseAdTask callback) {
        new DispatchTask(context, adUnitId, request, callback, 0).run();
    }
}
