package unnamed;

/**
 * Told when a permission request starts or ends, so other pages stay out of its way.
 */
public interface PermissionView {
    void setIsRequestPermission(boolean isRequestPermission);
}
