// Stand-in for AppCompat ActionBarContextView's action mode, closed by its close button.
package action;

public interface ActionSession {
    void close();
}
