package dialog;

/** The dialog leads on to the result. */
public interface ResultDialogListener {
    /**
     * The implementer opens the result screen.
     */
    void openResultActivity();
}
