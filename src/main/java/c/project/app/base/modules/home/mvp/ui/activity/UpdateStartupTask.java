package c.project.app.base.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

/**
 * Posted at the end of HomeMainActivity.initData: loads what the home page asks for after it is
 * shown.
 */
public class UpdateStartupTask implements Runnable {
    public final HomeMainActivity activity;

    public UpdateStartupTask(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.initDelayData();
        }
    }
}
