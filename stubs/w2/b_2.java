// Stand-in for Firebase transport PersistedEvent (id, context, event).
package w2;

public final class b_2 {
    public final long a;
    public final p2.i b;
    public final p2.h_2 c;

    public b_2(long a, p2.i b, p2.h_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
