package unnamed;

import android.app.Activity;

/**
 * Activity lifecycle of the whole app, with the move between foreground and background.
 */
public interface AppLifecycleCallback {
    void onActivityCreated(Activity activity);

    void onBecameForeground(Activity activity);

    void onBecameBackground(Activity activity);

    default void onActivityStarted(Activity activity) {
        AppLifecycleCallbackDefaults.onActivityStarted(this, activity);
    }

    default void onActivityResumed(Activity activity) {
        AppLifecycleCallbackDefaults.onActivityResumed(this, activity);
    }

    default void onActivityStopped(Activity activity) {
        AppLifecycleCallbackDefaults.onActivityStopped(this, activity);
    }

    default void onActivityDestroyed(Activity activity) {
        AppLifecycleCallbackDefaults.onActivityDestroyed(this, activity);
    }
}
