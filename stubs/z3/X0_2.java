// Stand-in for the Play Services measurement service client: e is the connected remote service (null while not connected); tasks given to r run at once on the caller's thread.
package z3;

import android.os.SystemClock;

import E.v_2;

public class X0_2 {
    public final ConsentStore store;
    public I_2 e;
    public long lastActive;

    public X0_2(ConsentStore store) {
        this.store = store;
    }

    /** Thread check; the stand-in runs everything on the caller's thread. */
    public void g() {
    }

    /** Initialized check; the stand-in is initialized when built. */
    public void k() {
    }

    public v_2 f() {
        return store.helper;
    }

    public MeasurementLog zzj() {
        return store.log;
    }

    public void r(Runnable task) {
        task.run();
    }

    public p1_2 D(boolean withInstanceId) {
        return new p1_2(store.a.getPackageName());
    }

    /** Records that the remote service was just used. */
    public void C() {
        lastActive = SystemClock.elapsedRealtime();
    }
}
