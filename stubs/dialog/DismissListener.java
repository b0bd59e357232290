// Stand-in for a library dismiss listener.
package dialog;

public interface DismissListener {
    void onDismiss();
}
