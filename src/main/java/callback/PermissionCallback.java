package callback;

/**
 * The permission dialog callback under the name the permission helper and the page callbacks use;
 * it is app.permission.callback.PermissionCallback, which the regular dialogs take.
 */
public interface PermissionCallback extends app.permission.callback.PermissionCallback {
}
