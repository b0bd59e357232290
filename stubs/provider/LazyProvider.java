// Stand-in for the Firebase components Lazy provider.
package provider;

public class LazyProvider {
    public final Object value;

    public LazyProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
