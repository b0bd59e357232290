// Stand-in for the Play Services telemetry service Binder proxy.
package telemetry;

public abstract class TelemetryService extends com.google.android.gms.internal.base.zaa {
    public TelemetryService(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
