// Stand-in for the Play Services ads service registry (zzu) with its error reporter.
package ads;

import java.util.ArrayList;
import java.util.List;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Keeps each reported error with its place. */
    public static final class ErrorReporter {
        public final List<String> reports = new ArrayList<>();

        public void zzw(Throwable thrown, String where) {
            reports.add(where + ": " + thrown);
        }
    }
}
