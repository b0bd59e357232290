// Stand-in for a library popup dismiss listener.
package menu;

public interface DismissListener {
    void onDismiss();
}
