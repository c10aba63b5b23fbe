package c.project.app.base.modules.home.mvp.ui.activity;

import android.Manifest;

import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.quatatec.statistics.util.DataCollectUtils;

import org.simple.eventbus.EventBus;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * The location permission dialog of the home page: ask again, open the app's settings, or pick a
 * city by hand.
 */
public class PermissionDialogListener implements unnamed.PermissionDialogListener {
    public final HomeMainActivity activity;
    public final String permissionType;

    public PermissionDialogListener(HomeMainActivity activity, String permissionType) {
        this.activity = activity;
        this.permissionType = permissionType;
    }

    @Override
    public void clickCancel() {
        DataCollectUtils.collectClickEvent("定位权限弹窗取消");
        activity.goToSelectCity();
    }

    @Override
    public void clickOpenSetting(String type) {
        NavUtil.gotoSettingActivity(activity);
    }

    @Override
    public void clickOpenPermision(String type) {
        // Asks for the permission, then locates (or reports "refuse"); refused for good, the tip's dialog opens the settings.
        activity.getRxPermissions().requestEach(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(permission -> {
            if (permission.granted) {
                EventBus.getDefault().post(new RequestLocationEvent());
            } else if (permission.shouldShowRequestPermissionRationale) {
                activity.showPermissionWarning("refuse");
            } else {
                activity.showPermissionWarning("nerver");
            }
        });
    }
}
