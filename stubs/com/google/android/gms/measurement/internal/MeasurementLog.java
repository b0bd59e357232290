// Stand-in for the Play Services measurement log: error and warning are its levels; each keeps the messages it is given.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class MeasurementLog {
    public final Level error = new Level();
    public final Level warning = new Level();

    public static class Level {
        public final List<String> messages = new ArrayList<>();

        public synchronized void log(String message) {
            messages.add(message);
        }

        public synchronized void log(String message, Object arg) {
            messages.add(message + ": " + arg);
        }
    }
}
