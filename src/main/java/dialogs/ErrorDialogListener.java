package dialogs;

/** Told when the user closes an error dialog. */
public interface ErrorDialogListener {
    /**
     * This is called after the dialog is gone, and the implementer decides what follows.
     */
    void onDialogClosed();
}
