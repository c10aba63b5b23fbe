package unnamed;

/**
 * Result of a permission request.
 */
public interface PermissionListener {
    void onPermissionFailure();

    void onPermissionFailureWithAskNeverAgain();

    void onPermissionSuccess();
}
