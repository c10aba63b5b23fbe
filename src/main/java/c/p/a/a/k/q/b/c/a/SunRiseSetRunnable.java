package c.p.a.a.k.q.b.c.a;

import android.view.View;

import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;

/**
 * Posted by RealTimeWeatherActivity: shows the day's sunrise and sunset on its sun view.
 */
public class SunRiseSetRunnable implements Runnable {
    public final RealTimeWeatherActivity activity;
    public final SunRiseSet sunRiseSet;

    public SunRiseSetRunnable(RealTimeWeatherActivity activity, SunRiseSet sunRiseSet) {
        this.activity = activity;
        this.sunRiseSet = sunRiseSet;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.ssvView == null) {
            return;
        }
        activity.ssvView.setVisibility(View.VISIBLE);
        activity.ssvView.setSunRiseSet(sunRiseSet);
    }
}
