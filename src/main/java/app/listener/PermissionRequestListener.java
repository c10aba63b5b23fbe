/*
 * Permission dialog callbacks: open-settings, grant and cancel must be implemented, while
 * rationale, dismiss and success default to no-ops.
 */
package app.listener;

public interface PermissionRequestListener {
    default void onShowRationale(){}
    void clickOpenSetting(String permission);
    void clickOpenPermision(String permission);
    void clickCancel();
    default void onDismissDialog(){}
    default  void onPermissionSuccess(){}
}
