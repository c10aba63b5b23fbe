/*
 * Dialog callbacks for confirm, dismiss and cancel; none takes arguments.
 */
package app.listener;

public interface DialogActionListener {
    void onConfirm();
    void onDismiss();
    void clickCancel();
}
