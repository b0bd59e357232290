package dialog;

/** The premium offer of a dialog was taken. */
public interface PrimeDialogListener {
    /**
     * The implementer decides how the premium screen is opened.
     */
    void openPrimeActivity();
}
