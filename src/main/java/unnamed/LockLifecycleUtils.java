package unnamed;

import android.app.Activity;

/**
 * The lock screen page's window while it lives: LockManager's attach and detach.
 */
public class LockLifecycleUtils {
    public static void register(Activity activity) {
        LockManager.attach(activity);
    }

    public static void unregister(Activity activity) {
        LockManager.detach(activity);
    }
}
