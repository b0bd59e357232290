// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing;

import java.util.List;

public interface ItemsListener {
    void onItems(ProductDetailsResult result, List productDetails);
}
