// Stand-in for Play Billing's QueryProductDetailsParams (built from its builder).
package z1;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<E1.q_2> productList;

    public d_2(c_2 builder) {
        this.productList = new ArrayList<>(builder.productList);
    }
}
