// Stand-in for Firebase transport Uploader (its event stores).
package v2;

public class j {
    public final Object c;
    public final Object i;

    public j(Object store) {
        this.c = store;
        this.i = store;
    }
}
