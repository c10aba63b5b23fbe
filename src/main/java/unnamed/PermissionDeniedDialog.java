package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Told after a permission was refused ("CAMERA", "STORAGE"): says what it is needed for.
 */
public class PermissionDeniedDialog {
    private final Activity activity;
    private final String type;

    public PermissionDeniedDialog(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    static String nameOf(String type) {
        return "CAMERA".equals(type) ? "相机" : "存储";
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(nameOf(type) + "权限被拒绝")
                .setMessage("CAMERA".equals(type) ? "需要相机权限才能拍照" : "需要存储权限才能选择图片")
                .setPositiveButton("知道了", null).show();
    }
}
