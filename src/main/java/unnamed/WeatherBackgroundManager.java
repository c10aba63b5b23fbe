package unnamed;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.weatheranim.service.WeatherAnimService;

/**
 * The home page's animated weather background, through the animation module's ARouter provider.
 * Without the module the page gets a plain empty view and the calls do nothing.
 */
public class WeatherBackgroundManager {
    private static final WeatherBackgroundManager INSTANCE = new WeatherBackgroundManager();
    private WeatherAnimService service;

    public static WeatherBackgroundManager getInstance() {
        return INSTANCE;
    }

    private WeatherAnimService service() {
        if (service == null) {
            service = ARouter.getInstance().navigation(WeatherAnimService.class);
        }
        return service;
    }

    /** Ends the animation of an earlier home page. */
    public void reset() {
        if (service() != null) {
            service().onDestroy();
        }
    }

    public void setAnimCallback(AnimCallback callback) {
        if (service() != null) {
            service().setAnimCallback(callback);
        }
    }

    /** The background view to put under the page. */
    public View createView(Activity activity) {
        View view = service() == null ? null : service().getWeatherView(activity);
        return view != null ? view : new View(activity);
    }

    public void updateBackground(BackgroundEntity entity) {
        if (service() != null) {
            service().updateBackground(entity);
        }
    }

    /** Applies the animation setting again. */
    public void refresh() {
        if (service() != null) {
            service().updateAnimStatus();
        }
    }

    public void pause() {
        if (service() != null) {
            service().onPause();
        }
    }

    public void resume() {
        if (service() != null) {
            service().onResume();
        }
    }
}
