// Stand-in for the Firebase AnalyticsConnector.
package analytics;

public interface AnalyticsConnector {
}
