// Stand-in for the Play Services measurement SDK front object; b is its measurement instance.
package z3;

public class D0_2 {
    public final ConsentStore b;

    public D0_2(ConsentStore b) {
        this.b = b;
    }
}
