/*
 * Handles the purchase list returned for a restore. It stops at the first purchase that passes
 * both checks and then, on the UI thread, saves the subscribed state and shows the
 * already-subscribed message.
 */
package callback;

import com.ai.dalleai.Activity.PrimeActivity;
import com.ai.dalleai.R;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

import billing.PurchasesListener;
import billing.ResponseInfo;
import security.PurchaseVerifier;

/** Restore on the subscription screen: an owned, signed subscription brings premium back. */
public final class PurchasesCallback implements PurchasesListener {
    public final PrimeActivity activity;
    public final int kind;

    public PurchasesCallback(PrimeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(ResponseInfo result, List purchases) {
        // A nonzero result code or a null list ends the callback without any change.
        if (result.code != 0 || purchases == null) {
            return;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            try {
                // The purchase counts only when a() returns 1 and PurchaseVerifier accepts its a
                // and b fields. A later matching purchase is never examined because of the return
                // below.
                if (purchase.a() == 1 && PurchaseVerifier.verifyPurchase(purchase.a, purchase.b)) {
                    // Preferences and the status TextView are updated on the UI thread, since this
                    // callback may arrive on another thread.
                    activity.runOnUiThread(() -> {
                        activity.preferences.setSubscribed(true);
                        activity.statusText.setText(R.string.Already_Subscribed);
                    });
                    return;
                }
            } catch (IOException ignored) {
                // an unreadable signature proves nothing
            }
        }
    }
}
