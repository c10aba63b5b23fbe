package c.project.app.base.modules.home.mvp.ui.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quatatec.statistics.util.DataCollectUtils;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * The home drawer's city list: its ad is requested each time it opens; closing is recorded.
 */
public class LeftDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final HomeMainActivity activity;

    public LeftDrawerListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (activity.leftDrawerView != null) {
            activity.leftDrawerView.requestAdInfo();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        DataCollectUtils.collectClick("munu_shadow_click", "收起菜单");
    }
}
