package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.helper.DialogHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A page's storage permission: its listener, and the way to the settings once it is refused for good.
 */
public class StorageManager {
    protected RxPermissions rxPermissions;
    protected PermissionListener listener;

    public StorageManager(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        this.rxPermissions = rxPermissions;
    }

    public void setPermissionListener(PermissionListener listener) {
        this.listener = listener;
    }

    /** name: the permission as the user knows it ("存储", "设备") */
    public void showSettingDialog(Activity activity, String name) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogHelper.showPermissionNeverDialog(activity, name + "权限未开启", "请在设置中开启" + name + "权限", new PermissionDialogListener() {
            @Override
            public void clickCancel() {
            }

            @Override
            public void clickOpenSetting(String type) {
                NavigationUtil.openAppSettings(activity);
            }

            @Override
            public void clickOpenPermision(String type) {
            }
        });
    }

    public void release() {
        listener = null;
        rxPermissions = null;
    }
}
