// Stand-in for Play Billing's ConsumeResponseListener.
package billing;

public interface ConsumeListener {
    void onConsumed(ResponseInfo result, String purchaseToken);
}
