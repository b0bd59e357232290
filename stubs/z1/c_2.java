// Stand-in for Play Billing's QueryProductDetailsParams.Builder: E = setProductList.
package z1;

import java.util.List;

public class c_2 {
    /** As the AppCompat submenu-hover runnable reads it (R8 merged class): its cascading popup. */
    public Object b;
    public List<E1.q_2> productList;

    public c_2(int kind, boolean flag) {
    }

    public void E(List productList) {
        this.productList = productList;
    }
}
