package c.project.app.base.modules.home.mvp.ui.activity;

import com.quatatec.statistics.util.DataCollectUtils;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * The user refused the protocol: the app cannot be used, so the home page closes.
 */
public class UserProtocolNoListener implements com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog.onNoOnclickListener {
    public final HomeMainActivity activity;

    public UserProtocolNoListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoClick() {
        DataCollectUtils.collectClickEvent("隐私条款点击不同意");
        if (activity.userProtocolDialog != null) {
            activity.userProtocolDialog.dismiss();
        }
        activity.finish();
    }
}
