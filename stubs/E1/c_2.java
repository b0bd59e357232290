// Stand-in for Play Billing's BillingClientStateListener (obfuscated name): a = onBillingSetupFinished.
package E1;

public interface c_2 {
    void a(g_2 result);
}
