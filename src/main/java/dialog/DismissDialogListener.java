package dialog;

/** A dialog was closed without a choice (onDismiss) or cancelled (onCancel). */
public interface DismissDialogListener {
    /**
     * Implementers must provide both methods; there is no default body.
     */
    void onDismiss();

    void onCancel();
}
