// Stand-in for Firebase ComponentFactory.
package w4;

public interface d_2 {
    Object b(J4.b_2 container);
}
