// Stand-in for the measurement event receiver (zznv).
package events;

import android.os.Bundle;

public interface EventReceiver {
    void logEvent(String appId, String name, Bundle params);
}
