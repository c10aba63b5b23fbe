package unnamed;

import android.app.Activity;

/**
 * Once the home page is up: the desktop widgets are drawn with the latest weather.
 */
public class HomeStartupHelper {
    private static final HomeStartupHelper INSTANCE = new HomeStartupHelper();

    public static HomeStartupHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        if (activity != null) {
            AppWidgetUpdater.getInstance().updateAll(activity.getApplicationContext());
        }
    }
}
