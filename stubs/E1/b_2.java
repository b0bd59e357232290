// Stand-in for Play Billing's BillingClient (obfuscated name): h = startConnection. Same store as billing.StoreClient.
package E1;

import android.content.Context;

public class b_2 extends billing.StoreClient {

    public b_2(Context context, o_2 updatesListener) {
        super(context, updatesListener);
    }

    public void h(c_2 listener) {
        connect(listener);
    }
}
