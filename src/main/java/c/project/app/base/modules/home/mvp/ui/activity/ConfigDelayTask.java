package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Run 10 s after the cities are set: shows the home interstitial that was requested at start,
 * once the config has been read and nothing else is on screen.
 */
public class ConfigDelayTask implements Runnable {
    public final HomeMainActivity activity;

    public ConfigDelayTask(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && activity.isOpenHomeInteractionAd && !activity.isPause) {
            activity.showInteractionAd();
        }
    }
}
