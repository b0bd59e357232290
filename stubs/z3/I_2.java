// Stand-in for the Play Services remote measurement service interface.
package z3;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface I_2 {
    /** Trigger URIs for the app. */
    List a(Bundle options, p1_2 app) throws RemoteException;

    /** The event bundled for upload. */
    byte[] r(x_2 event, String appId) throws RemoteException;

    /** Conditional user properties for an origin and name prefix. */
    List<Bundle> zza(String origin, String name, p1_2 app) throws RemoteException;
}
