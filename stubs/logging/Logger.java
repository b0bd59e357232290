// Stand-in for the Play Services/Firebase Logger; keeps what it is given.
package logging;

import java.util.ArrayList;
import java.util.List;

public class Logger {
    public final List<String> lines = new ArrayList<>();

    public void debug(String message) {
        lines.add(message);
    }
}
