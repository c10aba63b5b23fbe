package unnamed;

import android.view.View;

import java.util.List;

/**
 * A permission dialog's callbacks, with the extra steps some pages follow (dialog shown, cancel,
 * overall result, rationale, confirm).
 */
public interface PermissionCallback extends callback.PermissionCallback {
    default void onShow(View view) {
    }

    default void onCancel() {
    }

    default void onResult(boolean isAllGranted) {
    }

    default void onRationale(List<String> deniedList) {
    }

    default void onConfirmClick(View view) {
    }
}
