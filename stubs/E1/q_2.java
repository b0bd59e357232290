// Stand-in for Play Billing's QueryProductDetailsParams.Product.
package E1;

public class q_2 {
    public final String productId;
    public final String productType;

    /**
     * No null check, unlike the library's builder.
     */
    public q_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
