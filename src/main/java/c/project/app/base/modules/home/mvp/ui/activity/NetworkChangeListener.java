package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;


/**
 * Shows the home page's no-network bar while the device is offline.
 */
public class NetworkChangeListener implements unnamed.NetworkChangeListener {
    public final HomeMainActivity activity;

    public NetworkChangeListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (activity.mainView != null) {
            activity.mainView.updateNetwrokUI(isConnected);
        }
    }
}
