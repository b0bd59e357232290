// Stand-in for the Crashlytics analytics event receiver.
package measurement;

import android.os.Bundle;

public interface StatusListener {
    void logAppExceptionEvent(Bundle params);
}
