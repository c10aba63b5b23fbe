package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * The home operation popup's close button.
 */
public class TabScreenCloseListener implements com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog.onCloseListener {
    public final HomeMainActivity activity;

    public TabScreenCloseListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseclick() {
        if (activity.tableScreenOperate != null) {
            activity.tableScreenOperate.dismiss();
        }
    }
}
