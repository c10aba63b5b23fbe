package c.project.app.base.modules.home.mvp.ui.activity;

import android.view.View;

import com.agile.frame.utils.LogUtils;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Run 10 s after the located city is set: if locating is still shown by then, it has timed out
 * and the loading view goes away.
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
    }
}
