// Stand-in for Firebase Provider.
package X4;

public interface b_2 {
    Object get();
}
