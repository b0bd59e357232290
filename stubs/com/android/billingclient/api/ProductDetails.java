// Stand-in for Play Billing's ProductDetails: the product id, and the formatted price of the
// subscription's first pricing phase (getSubscriptionOfferDetails().get(0)...getFormattedPrice()).
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;
    private final String formattedPrice;

    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
