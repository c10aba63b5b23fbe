package c.project.app.base.modules.home.mvp.ui.activity;

import unnamed.PreferenceHelper;
import com.quatatec.statistics.util.DataCollectUtils;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * The user agreed to the protocol: it is not shown again.
 */
public class UserProtocolYesListener implements com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog.onYesOnclickListener {
    public final HomeMainActivity activity;

    public UserProtocolYesListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onYesOnclick() {
        DataCollectUtils.collectClickEvent("隐私条款点击同意");
        PreferenceHelper.getInstance().putBoolean("user_click_protocol", true);
        if (activity.userProtocolDialog != null) {
            activity.userProtocolDialog.dismiss();
        }
    }
}
