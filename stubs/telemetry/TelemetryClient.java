// Stand-in for the Play Services TelemetryLoggingClient internal client.
package telemetry;

public abstract class TelemetryClient extends com.google.android.gms.common.internal.f_2 {
}
