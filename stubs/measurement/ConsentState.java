// Stand-in for the measurement logger (zzfw): a log level and a warnings channel that keeps what it is given.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class ConsentState {
    public int level = 4;
    public final Channel warnings = new Channel();

    public boolean isLoggable(int priority) {
        return priority >= level;
    }

    /** One log channel; keeps each message with its argument. */
    public static final class Channel {
        public final List<String> messages = new ArrayList<>();

        public void log(String message, Object arg) {
            messages.add(message + ": " + arg);
        }
    }
}
