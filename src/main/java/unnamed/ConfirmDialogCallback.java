package unnamed;

/**
 * Buttons of a confirm dialog.
 */
public interface ConfirmDialogCallback {
    void clickConfirm();

    void clickCancel();
}
