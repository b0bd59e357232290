// Stand-in for the Play Services measurement event parcel.
package z3;

import android.os.Bundle;

public class x_2 {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long time;

    public x_2(String name, Bundle params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }
}
