// Stand-in for Play Billing's QueryPurchasesParams.Builder.
package billing;

public class QueryBuilder {
    public String productType;
}
