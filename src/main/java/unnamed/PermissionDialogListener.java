package unnamed;

/**
 * Buttons of the permission dialogs, and the permission results the dialog's page may act on
 * (by default as PermissionCallbackHelper does).
 */
public interface PermissionDialogListener {
    void clickCancel();

    void clickOpenSetting(String type);

    void clickOpenPermision(String type);

    default void onPermissionSuccess() {
        PermissionCallbackHelper.onPermissionSuccess(this);
    }

    default void onPermissionFailure() {
        PermissionCallbackHelper.onPermissionFailure(this);
    }

    default void onPermissionNever() {
        PermissionCallbackHelper.onPermissionNever(this);
    }

    default void onPermissionNeverAsk() {
        PermissionCallbackHelper.onPermissionNever(this);
    }

    default void onPermissionDenied() {
        PermissionCallbackHelper.onPermissionDenied(this);
    }

    default void onPermissionRationale() {
        PermissionCallbackHelper.onPermissionRationale(this);
    }
}
