package dialog;

/** A dialog was closed. */
public interface DismissCallback {
    /**
     * No argument says how the dialog closed. DismissDialogListener tells the two cases apart.
     */
    void onDismiss();
}
