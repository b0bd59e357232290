// Stand-in for Play Services ads AdRequest; a holds the request data built by its builder.
package A2;

public class g_2 {
    public final Object a;

    public g_2(Object builder) {
        this.a = builder;
    }
}
