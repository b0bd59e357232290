// Stand-in for the Firebase transport SchedulerConfig.Flag.
package scheduler;

public enum ScheduleFlag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
