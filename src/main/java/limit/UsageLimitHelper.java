package limit;

import android.content.Context;
import android.content.SharedPreferences;

/** Local usage counter: the server's 429 answer marks today's free use as spent. */
public class UsageLimitHelper {

    public static void onLimitReached(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("UsageLimit", 0);
        // limit_hits only ever grows here. The timestamp is what isLimited reads.
        prefs.edit()
                .putInt("limit_hits", prefs.getInt("limit_hits", 0) + 1)
                .putLong("limit_reached_at", System.currentTimeMillis())
                .apply();
    }

    /** True while a limit answer from today stands. */
    public static boolean isLimited(Context context) {
        long at = context.getSharedPreferences("UsageLimit", 0).getLong("limit_reached_at", 0);
        // Days count from the epoch in UTC, not local midnight. At UTC+5, a hit at 04:00 local is
        // 23:00 UTC the day before, so the limit lifts at 05:00 local. An unset value of 0 is day
        // 0, which is never today.
        return at / DAY == System.currentTimeMillis() / DAY;
    }

    /**
     * 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
}
