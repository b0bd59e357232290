// Stand-in for Play Billing's BillingClient. The store lists the products of the data file shipped with
// the app (assets/store_products.json). It knows no purchase until a test's own call (completePurchase)
// makes one: a launched billing flow stays open, unpaid, until then. The store signs its purchases with a
// key pair made for this process, whose public half stands for the app's store key (publicKey()).
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    private static KeyPair keys;
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<StoreClient> clients = new ArrayList<>();
    /** The client whose billing flow is open, waiting for the user to pay. */
    private static StoreClient openFlow;
    private final Context context;
    private final Object updatesListener;
    public boolean connected;

    public StoreClient(Context context, PurchasesListener updatesListener) {
        this(context, (Object) updatesListener);
    }

    protected StoreClient(Context context, Object updatesListener) {
        this.context = context;
        this.updatesListener = updatesListener;
        synchronized (owned) {
            clients.add(this);
        }
    }

    static E1.g_2 result(int code, String message) {
        return new E1.g_2(code, message);
    }

    /**
     * This always answers OK, before returning, while Play Billing connects to the store service
     * first and may report failure.
     */
    public void connect(ConnectionListener listener) {
        connected = true;
        listener.onSetupFinished(result(OK, ""));
    }

    public void connect(E1.c_2 listener) {
        connected = true;
        listener.a(result(OK, ""));
    }

    /**
     * Every owned purchase is returned whatever params.productType asks; Play Billing returns only
     * purchases of that type.
     */
    public void queryPurchases(RequestParams params, PurchasesListener listener) {
        List<Purchase> purchases;
        synchronized (owned) {
            purchases = new ArrayList<>(owned);
        }
        listener.onPurchasesUpdated(result(OK, ""), purchases);
    }

    /** queryProductDetailsAsync: the listed products of the asked ids and type; unknown ids are left out. */
    public void f(z1.d_2 params, ItemsListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        // No call here checks connected; Play Billing answers SERVICE_DISCONNECTED before a
        // connection is set up.
        try (InputStream in = context.getAssets().open("store_products.json")) {
            JSONArray listing = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
            for (E1.q_2 asked : params.productList) {
                for (int i = 0; i < listing.length(); i++) {
                    JSONObject product = listing.getJSONObject(i);
                    if (asked.productId.equals(product.getString("productId")) && asked.productType.equals(product.getString("type"))) {
                        found.add(new ProductDetails(asked.productId, product.getString("price")));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            listener.onItems(result(SERVICE_UNAVAILABLE, e.toString()), Collections.emptyList());
            return;
        }
        listener.onItems(result(OK, ""), found);
    }

    /**
     * launchBillingFlow: a product already owned is answered ITEM_ALREADY_OWNED through the purchases
     * listener; otherwise the flow opens and stays unpaid until completePurchase.
     */
    public E1.g_2 launchBillingFlow(Activity activity, ProductDetails product) {
        // No purchase screen opens here; Play Billing starts its own activity for the flow.
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (product.getProductId().equals(purchase.c.optString("productId"))) {
                    tell(updatesListener, result(ITEM_ALREADY_OWNED, "Item is already owned"), null);
                    return result(ITEM_ALREADY_OWNED, "Item is already owned");
                }
            }
            openFlow = this;
        }
        return result(OK, "");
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
                        owned.set(i, signedPurchase(purchase.c.put("acknowledged", true).toString()));
                    } catch (JSONException | GeneralSecurityException | IOException e) {
                        throw new IllegalStateException(e);
                    }
                    listener.onAcknowledged(result(OK, ""));
                    return;
                }
            }
        }
        listener.onAcknowledged(result(ITEM_NOT_OWNED, "no purchase with this token"));
    }

    /**
     * A test's own call: the store records a purchase. The open billing flow's client is told; with no
     * flow open (a purchase made elsewhere) every client is.
     */
    public static void completePurchase(Purchase purchase) {
        List<StoreClient> told;
        synchronized (owned) {
            owned.add(purchase);
            told = openFlow != null ? Collections.singletonList(openFlow) : new ArrayList<>(clients);
            openFlow = null;
        }
        for (StoreClient client : told) {
            tell(client.updatesListener, result(OK, ""), Collections.singletonList(purchase));
        }
    }

    private static synchronized KeyPair keys() throws GeneralSecurityException {
        if (keys == null) {
            keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        }
        return keys;
    }

    /** The store's public key (base64 X.509), against which the app checks a purchase's signature. */
    public static String publicKey() throws GeneralSecurityException {
        return android.util.Base64.encodeToString(keys().getPublic().getEncoded(), android.util.Base64.NO_WRAP);
    }

    /** A test's own call: the purchase of this data, signed by the store. */
    public static Purchase signedPurchase(String json) throws GeneralSecurityException, IOException, JSONException {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys().getPrivate());
        signer.update(json.getBytes("UTF-8"));
        return new Purchase(json, android.util.Base64.encodeToString(signer.sign(), android.util.Base64.NO_WRAP));
    }

    /** A test's own call: a fresh store, with no purchase, client or open flow. */
    public static void reset() {
        synchronized (owned) {
            owned.clear();
            clients.clear();
            openFlow = null;
        }
    }

    private static void tell(Object updatesListener, E1.g_2 result, List purchases) {
        if (updatesListener instanceof PurchasesListener) {
            ((PurchasesListener) updatesListener).onPurchasesUpdated(result, purchases);
        } else if (updatesListener instanceof E1.o_2) {
            ((E1.o_2) updatesListener).a(result, purchases);
        }
    }
}
