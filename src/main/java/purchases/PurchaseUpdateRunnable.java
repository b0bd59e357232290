package purchases;

import com.ai.dalleai.Activity.SplashActivity;
import com.ai.dalleai.AppController;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

import security.PurchaseVerifier;

/**
 * On the splash screen, after billing has listed the owned purchases: the saved premium state
 * follows them. Premium holds only while a purchased, correctly signed subscription is owned.
 */
public final class PurchaseUpdateRunnable implements Runnable {
    public final SplashActivity activity;
    public final E1.g_2 result;
    public final List list;

    public PurchaseUpdateRunnable(SplashActivity activity, E1.g_2 result, List list) {
        this.activity = activity;
        this.result = result;
        this.list = list;
    }

    @Override
    public void run() {
        // A non-zero code or a null list returns early, so a failed query keeps the saved premium
        // state as it was.
        if (result.code != 0 || list == null) {
            return;
        }
        // An empty list still reaches the end and saves false, which clears premium.
        boolean subscribed = false;
        for (Object item : list) {
            Purchase purchase = (Purchase) item;
            try {
                // The |= keeps true once any purchase passes, so later failures cannot clear it.
                // Each element must be a Purchase, or the cast throws.
                subscribed |= purchase.a() == 1 && PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
            } catch (IOException ignored) {
                // an unreadable signature proves nothing
            }
        }
        // Written once, after every purchase in the list was checked.
        AppController.subscriptionHelper.setSubscribed(subscribed);
    }
}
