// Stand-in for the Play Services measurement event factory: z builds an event from a copy of the params.
package z3;

import android.os.Bundle;

public class C1_2 {
    public x_2 z(String name, Bundle params, String origin, long time, boolean fromUpload) {
        return new x_2(name, params == null ? new Bundle() : new Bundle(params), origin, time);
    }
}
