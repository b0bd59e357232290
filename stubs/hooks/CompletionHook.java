// Stand-in for a library completion callback.
package hooks;

public interface CompletionHook {
    void onComplete();
}
