// Stand-in for the Firebase transport SchedulerConfig (clock and a value per priority).
package scheduler;

import clock.WallClock;

import java.util.Map;

public final class ScheduleConfig {
    public final WallClock clock;
    public final Map values;

    public ScheduleConfig(WallClock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
