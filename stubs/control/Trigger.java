// Stand-in for a library trigger callback.
package control;

public interface Trigger {
    void onTrigger();
}
