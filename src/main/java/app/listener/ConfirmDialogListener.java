/*
 * Callback pair for a two-choice dialog: confirm or cancel, neither takes arguments.
 */
package app.listener;

public interface ConfirmDialogListener {
    void clickConfirm();
    void clickCancel();
}
