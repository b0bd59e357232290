// Stand-in for Firebase platform-info LibraryVersion (name and version).
package h5;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
