package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.helper.DialogHelper;

/**
 * Told after a permission was refused for good ("CAMERA", "STORAGE"): offers the app's settings page.
 */
public class PermissionNeverAskDialog {
    private final Activity activity;
    private final String type;

    public PermissionNeverAskDialog(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String name = PermissionDeniedDialog.nameOf(type);
        DialogHelper.showPermissionNeverDialog(activity, name + "权限未开启", "请在设置中开启" + name + "权限后再使用",
                new PermissionDialogListener() {
                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickOpenSetting(String t) {
                        NavigationUtil.openAppSettings(activity);
                    }

                    @Override
                    public void clickOpenPermision(String t) {
                    }
                });
    }
}
