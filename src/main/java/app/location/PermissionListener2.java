/*
 * Callbacks around a permission: request it, then learn whether it was granted or denied.
 */
package app.location;

public interface PermissionListener2 {
    void requestPermission();

    void onPermissionSuccess();

    void onPermissionDenied();
}
