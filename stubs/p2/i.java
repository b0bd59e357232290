// Stand-in for Firebase transport TransportContext (backend name and priority).
package p2;

public final class i {
    public final String a;
    public final m2.d_2 c;

    public i(String backend, m2.d_2 priority) {
        this.a = backend;
        this.c = priority;
    }

    public i b(m2.d_2 priority) {
        return new i(a, priority);
    }
}
