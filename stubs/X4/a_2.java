// Stand-in for Firebase Deferred.DeferredHandler.
package X4;

public interface a_2 {
    void c(b_2 provider);
}
