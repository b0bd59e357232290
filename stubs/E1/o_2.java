// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated name): a = onPurchasesUpdated.
package E1;

import java.util.List;

public interface o_2 {
    void a(g_2 result, List purchases);
}
