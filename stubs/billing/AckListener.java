// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package billing;

public interface AckListener {
    void onAcknowledged(ResponseInfo result);
}
