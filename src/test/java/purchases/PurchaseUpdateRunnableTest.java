/*
 * Checks that a subscription purchase grants premium only when its signature verifies. One test
 * queues a purchase signed through StoreClient before SplashActivity starts and expects the
 * start's purchase handling to mark the user as subscribed. The other runs PurchaseUpdateRunnable
 * on a purchase signed with a freshly generated RSA key and expects no subscription.
 * StoreClient.reset runs before each test so that queued purchases do not carry over.
 */
package purchases;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import android.os.Looper;

import com.ai.dalleai.Activity.SplashActivity;
import com.ai.dalleai.AppController;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Collections;

import billing.StoreClient;

@RunWith(RobolectricTestRunner.class)
public class PurchaseUpdateRunnableTest {
    /**
     * The same JSON is both the signed payload and the purchase data, so the signature covers
     * exactly these UTF-8 bytes.
     */
    private static final String JSON = "{\"productId\":\"dalle4_ci_weekly_sub\",\"purchaseToken\":\"tok-1\",\"purchaseState\":0}";

    @Before
    public void freshStore() {
        StoreClient.reset();
    }

    private static Purchase signedBy(PrivateKey key) throws Exception {
        // Signs the JSON bytes with SHA1withRSA using the given key and attaches the signature as
        // Base64 without line wraps.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key);
        signer.update(JSON.getBytes("UTF-8"));
        return new Purchase(JSON, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }

    private static void owned(Purchase purchase) {
        // Runs the update handler synchronously on the single purchase. E1.g_2 is built with 0 and
        // an empty string, as passed.
        new PurchaseUpdateRunnable(null, new E1.g_2(0, ""), Collections.singletonList(purchase)).run();
    }

    @Test
    public void atStartAnOwnedSubscriptionSignedByTheStoreGivesPremium() throws Exception {
        StoreClient.completePurchase(StoreClient.signedPurchase(JSON));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The start's purchase query answers through the main looper, so it is idled before the
        // check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppController.instance.isSubscribed());
    }

    @Test
    public void aPurchaseWithAForgedSignatureLeavesTheUserUnpaid() throws Exception {
        // The signing key pair is generated on the spot, so the signature does not match the key
        // the app verifies against.
        owned(signedBy(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate()));
        assertFalse(AppController.instance.isSubscribed());
    }
}
