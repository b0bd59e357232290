// Stand-in for the transport-runtime Dagger module that holds the application Context.
package app;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
