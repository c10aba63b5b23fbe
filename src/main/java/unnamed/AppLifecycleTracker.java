package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the activity lifecycle to one AppLifecycleCallback and tells it when the app comes to
 * the foreground or leaves it. Activities on the black list (desk and ad pages) do not count.
 */
public class AppLifecycleTracker {
    private static List<Class> blackList = new ArrayList<>();
    private static int startedCount;

    public static void setBlackList(List<Class> list) {
        blackList = list == null ? new ArrayList<>() : list;
    }

    public static void register(Application application, AppLifecycleCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                callback.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                callback.onActivityStarted(activity);
                if (!blackList.contains(activity.getClass()) && startedCount++ == 0) {
                    callback.onBecameForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                callback.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                callback.onActivityStopped(activity);
                if (!blackList.contains(activity.getClass()) && startedCount > 0 && --startedCount == 0) {
                    callback.onBecameBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                callback.onActivityDestroyed(activity);
            }
        });
    }
}
