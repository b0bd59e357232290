// Stand-in for the Firebase transport WallTimeClock.
package clock;

public final class WallClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
