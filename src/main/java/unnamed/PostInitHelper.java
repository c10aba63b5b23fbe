package unnamed;

import android.app.Application;


/**
 * Work after the main process's set-up: the desktop widgets are brought up to date.
 */
public class PostInitHelper {
    public static void init(Application application) {
        AppWidgetUpdater.getInstance().updateAll(application);
    }
}
