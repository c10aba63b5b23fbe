package unnamed;

/**
 * Buttons of a dialog; each is optional.
 */
public interface DialogClickListener {
    default void clickCancel() {
    }

    default void onConfirm() {
    }

    default void clickOk() {
    }
}
