// Stand-in for Play Billing's QueryPurchasesParams and AcknowledgePurchaseParams (one name for both here).
package billing;

public class RequestParams {
    public String productType;
    public String purchaseToken;

    public RequestParams() {
    }

    public RequestParams(QueryBuilder builder) {
        this.productType = builder.productType;
    }
}
