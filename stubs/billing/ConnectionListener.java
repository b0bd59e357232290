// Stand-in for Play Billing's BillingClientStateListener (readable name).
package billing;

public interface ConnectionListener {
    void onSetupFinished(ResponseInfo result);
}
