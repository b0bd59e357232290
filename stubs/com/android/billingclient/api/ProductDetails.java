// Stand-in for Play Billing's ProductDetails: the product id and type, and the formatted price of the
// subscription's first pricing phase (getSubscriptionOfferDetails().get(0)...getFormattedPrice()).
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;
    private final String productType;
    private final String formattedPrice;

    public ProductDetails(String productId, String productType, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
