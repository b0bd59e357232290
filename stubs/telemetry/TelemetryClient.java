// Stand-in for the Play Services TelemetryLoggingClient internal client.
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class TelemetryClient extends BaseGmsClient {
    protected TelemetryClient(Context context, Looper looper, int gCoreServiceId, BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener connectionFailedListener, String realClientName) {
        super(context, looper, gCoreServiceId, connectionCallbacks, connectionFailedListener, realClientName);
    }
}
