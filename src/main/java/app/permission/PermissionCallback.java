/*
 * Callback for the three outcomes of a permission request.
 */
package app.permission;

public interface PermissionCallback {
    void onPermissionSuccess();
    void onPermissionDenied();
    void onPermissionNeverAskAgain();
}
