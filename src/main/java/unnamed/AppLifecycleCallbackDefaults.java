package unnamed;

import android.app.Activity;

/**
 * The default bodies of AppLifecycleCallback's optional callbacks: none needs an action.
 */
public class AppLifecycleCallbackDefaults {
    public static void onActivityStarted(AppLifecycleCallback callback, Activity activity) {
    }

    public static void onActivityResumed(AppLifecycleCallback callback, Activity activity) {
    }

    public static void onActivityStopped(AppLifecycleCallback callback, Activity activity) {
    }

    public static void onActivityDestroyed(AppLifecycleCallback callback, Activity activity) {
    }
}
