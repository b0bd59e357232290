// Stand-in for Play Billing's BillingClient. The store behind it knows no purchase until a test's
// own call (completePurchase) makes one, so every client answers "unpaid" by default.
package billing;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreClient {
    public static final int OK = 0;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_NOT_OWNED = 8;

    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<StoreClient> clients = new ArrayList<>();
    private final Object updatesListener;
    public boolean connected;

    public StoreClient(Context context, PurchasesListener updatesListener) {
        this((Object) updatesListener);
    }

    protected StoreClient(Object updatesListener) {
        this.updatesListener = updatesListener;
        synchronized (clients) {
            clients.add(this);
        }
    }

    static E1.g_2 result(int code, String message) {
        return new E1.g_2(code, message);
    }

    public void connect(ConnectionListener listener) {
        connected = true;
        listener.onSetupFinished(result(OK, ""));
    }

    public void connect(E1.c_2 listener) {
        connected = true;
        listener.a(result(OK, ""));
    }

    public void queryPurchases(RequestParams params, PurchasesListener listener) {
        List<Purchase> purchases;
        synchronized (owned) {
            purchases = new ArrayList<>(owned);
        }
        listener.onPurchasesUpdated(result(OK, ""), purchases);
    }

    /** queryProductDetailsAsync: the stand-in store lists no products, as Play does for unknown ids. */
    public void f(z1.d_2 params, ItemsListener listener) {
        listener.onItems(result(OK, ""), Collections.emptyList());
    }

    /** Subscriptions cannot be consumed; the purchase stays owned. */
    public void consume(TokenParams params, ConsumeListener listener) {
        listener.onConsumed(result(DEVELOPER_ERROR, "consume is for one-time products"), params.purchaseToken);
    }

    public void acknowledge(RequestParams params, AckListener listener) {
        synchronized (owned) {
            for (int i = 0; i < owned.size(); i++) {
                Purchase purchase = owned.get(i);
                if (purchase.b().equals(params.purchaseToken)) {
                    try {
                        owned.set(i, new Purchase(purchase.c.put("acknowledged", true).toString(), purchase.b));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    listener.onAcknowledged(result(OK, ""));
                    return;
                }
            }
        }
        listener.onAcknowledged(result(ITEM_NOT_OWNED, "no purchase with this token"));
    }

    /** A test's own call: the store records a purchase and tells every client's purchases listener. */
    public static void completePurchase(Purchase purchase) {
        synchronized (owned) {
            owned.add(purchase);
        }
        List<StoreClient> all;
        synchronized (clients) {
            all = new ArrayList<>(clients);
        }
        List<Purchase> list = Collections.singletonList(purchase);
        for (StoreClient client : all) {
            if (client.updatesListener instanceof PurchasesListener) {
                ((PurchasesListener) client.updatesListener).onPurchasesUpdated(result(OK, ""), list);
            } else if (client.updatesListener instanceof E1.o_2) {
                ((E1.o_2) client.updatesListener).a(result(OK, ""), list);
            }
        }
    }
}
