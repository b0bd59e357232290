// Stand-in for the Play Services measurement main object: its context, utilities, log and service client.
package z3;

import android.content.Context;

import E.v_2;

public class ConsentStore {
    public final Context a;
    public final v_2 helper;
    public final MeasurementLog log = new MeasurementLog();
    private final X0_2 client;

    public ConsentStore(Context context) {
        this.a = context;
        this.helper = new v_2(this);
        this.client = new X0_2(this);
    }

    public X0_2 n() {
        return client;
    }
}
