// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: b = product id, c = product type, a() = build().
package B4;

public class e_2 {
    public String b;
    public String c;

    public e_2(int kind) {
    }

    /**
     * A null id or type passes here, while Play Billing's build() throws IllegalArgumentException.
     */
    public E1.q_2 a() {
        return new E1.q_2(b, c);
    }
}
