package unnamed;

import android.view.View;

import java.util.List;

/**
 * The default bodies of PermissionCallback's optional steps, for callbacks that hand on to them:
 * none needs an action.
 */
public class CallbackDefaults {
    public static void onPermissionFailureWithAskNeverAgain(PermissionCallback callback, List<String> deniedList) {
    }

    public static void onPermissionFailure(PermissionCallback callback, List<String> deniedList) {
    }

    public static void onShow(PermissionCallback callback, View view) {
    }

    public static void onCancel(PermissionCallback callback) {
    }

    public static void onDismiss(PermissionCallback callback) {
    }

    public static void onResult(PermissionCallback callback, boolean isAllGranted) {
    }

    public static void onRationale(PermissionCallback callback, List<String> deniedList) {
    }
}
