// Stand-in for Play Billing's BillingResult (obfuscated name); every billing answer is one of these.
package E1;

public class g_2 extends billing.ProductDetailsResult {
    public g_2(int code, String debugMessage) {
        super(code, debugMessage);
    }
}
