package unnamed;

/**
 * The default bodies of PermissionDialogListener's result callbacks: the dialog's buttons do the
 * work, so a result needs no action of its own.
 */
public class PermissionCallbackHelper {
    public static void onPermissionSuccess(PermissionDialogListener listener) {
    }

    public static void onPermissionFailure(PermissionDialogListener listener) {
    }

    public static void onPermissionNever(PermissionDialogListener listener) {
    }

    public static void onPermissionDenied(PermissionDialogListener listener) {
    }

    public static void onPermissionRationale(PermissionDialogListener listener) {
    }
}
