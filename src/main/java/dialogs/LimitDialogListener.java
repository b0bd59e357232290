/*
 * Told whether the user of a usage-limit dialog chose the upgrade or just closed it.
 */
package dialogs;

public interface LimitDialogListener {
    void onUpgradeClicked();

    void onDialogClosed();
}
