// Stand-in for Play Services ads AdRequest.Builder (merged builder class; the int picks the builder kind).
package S0;

public class k_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }
}
