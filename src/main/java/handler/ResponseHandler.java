package handler;

import billing.ConsumeListener;
import billing.ResponseInfo;

/**
 * Answer of the consume call the subscription screen makes for each purchase. Subscriptions are
 * not consumable, so the store refuses and the purchase stays owned; nothing follows from it.
 */
public final class ResponseHandler implements ConsumeListener {
    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumed(ResponseInfo result, String purchaseToken) {
    }
}
