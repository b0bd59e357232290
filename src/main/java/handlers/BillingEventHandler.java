package handlers;

import java.util.List;

import billing.PurchasesListener;
import billing.ResponseInfo;

/**
 * Purchases listener of the billing clients that only read purchases (start, restore). Those
 * clients buy nothing, so updates need no work here: the owned purchases are read by the query
 * that follows the connection, and a purchase made on the subscription screen is handled there.
 */
public final class BillingEventHandler implements PurchasesListener, E1.o_2 {
    public final int kind;

    public BillingEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(ResponseInfo result, List purchases) {
    }

    /**
     * Both overrides are empty, so one instance can serve as either listener.
     */
    @Override
    public void a(E1.g_2 result, List purchases) {
    }
}
