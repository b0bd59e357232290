// Stand-in for the Play Services measurement app metadata sent with each service call.
package z3;

public class p1_2 {
    public final String packageName;

    public p1_2(String packageName) {
        this.packageName = packageName;
    }
}
