package c.project.app.base.modules.home.mvp.ui.activity;

import android.view.View;

import com.agile.frame.utils.LogUtils;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Run 10 s after the located city is set: locating has timed out. The loading view goes away if
 * still shown, and the located city's page, whose location nothing in this home answers, loads
 * its weather as a page does when locating fails.
 */
public class LocationTimeoutTask implements Runnable {
    public final HomeMainActivity activity;
    public final String areaCode;

    public LocationTimeoutTask(HomeMainActivity activity, String areaCode) {
        this.activity = activity;
        this.areaCode = areaCode;
    }

    @Override
    public void run() {
        if (activity.locationLlyt != null && activity.locationLlyt.getVisibility() == View.VISIBLE) {
            LogUtils.w("dkk", "定位超时 areaCode = " + areaCode);
            activity.hideLocationLoading();
        }
        for (WeatherFragment page : activity.mainView.mFragmentList) {
            if (areaCode.equals(page.getAreaCode())) {
                page.locationRefresh();
            }
        }
    }
}
