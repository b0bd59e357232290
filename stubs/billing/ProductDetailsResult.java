// Stand-in for Play Billing's BillingResult as handed to a ProductDetailsResponseListener.
package billing;

public class ProductDetailsResult extends ResponseInfo {
    public ProductDetailsResult(int code, String debugMessage) {
        super(code, debugMessage);
    }
}
