// Stand-in for the Firebase AnalyticsConnectorImpl; keeps the events it is given.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
