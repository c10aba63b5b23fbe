package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entry pages currently open (start page, main page), by class.
 */
public class ActivityStackManager2 {
    private static final Map<Class<?>, Activity> ACTIVITIES = new LinkedHashMap<>();

    public static synchronized void addActivity(Activity activity, Class<?> clazz) {
        ACTIVITIES.put(clazz, activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.values().remove(activity);
    }
}
