// Stand-in for Play Billing's PurchasesUpdatedListener / PurchasesResponseListener (readable name).
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(ResponseInfo result, List purchases);
}
