// Stand-in for the Dagger/javax Provider.
package inject;

public interface Provider {
    Object get();
}
