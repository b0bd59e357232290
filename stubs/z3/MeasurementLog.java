// Stand-in for the Play Services measurement log: s is the error level, v the warning level; each keeps the messages it is given.
package z3;

import java.util.ArrayList;
import java.util.List;

public class MeasurementLog {
    public final Level s = new Level();
    public final Level v = new Level();

    public static class Level {
        public final List<String> messages = new ArrayList<>();

        public synchronized void c(String message) {
            messages.add(message);
        }

        public synchronized void d(String message, Object arg) {
            messages.add(message + ": " + arg);
        }
    }
}
