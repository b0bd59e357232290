// Stand-in for Firebase Remote Config's ConfigContainer: one set of fetched values.
package j5;

import java.util.Map;

public class d_2 {
    public final Map<String, String> values;
    public final long fetchTime;

    public d_2(Map<String, String> values, long fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
