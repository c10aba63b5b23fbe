package c.project.app.base.modules.home.mvp.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quatatec.statistics.util.DataCollectUtils;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Records the menu page as shown while the home drawer is open.
 */
public class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final HomeMainActivity activity;

    public DrawerStateListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        DataCollectUtils.collectPageStart("page_menu", "菜单页显示");
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        DataCollectUtils.collectPageEnd("page_menu", "菜单页显示");
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
