// Stand-in for the Firebase transport SchedulerConfig.ConfigValue (delta, max allowed delay, flags).
package scheduler;

import java.util.Set;

public final class ScheduleValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<ScheduleFlag> flags;

    public ScheduleValue(long delta, long maxAllowedDelay, Set<ScheduleFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
