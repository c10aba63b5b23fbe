package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.utils.NavUtil;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Opens the user protocol page from the protocol dialog.
 */
public class UserProtocolLinkListener implements com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog.onUserProtocolOnclickListener {
    public final HomeMainActivity activity;

    public UserProtocolLinkListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserProtocolOnclick() {
        NavUtil.gotoWebpageActivityForProtocol(activity);
    }
}
