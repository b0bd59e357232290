// Stand-in for Firebase Component (its factory).
package w4;

public class b_2 {
    public final d_2 f;

    public b_2(d_2 f) {
        this.f = f;
    }
}
