/*
 * Lazily creates one shared SpUtils-backed preferences helper, using double-checked locking on a
 * volatile field.
 */
package app2;

import com.comm.xn.libary.utils.SpUtils;

public class AppSingleton extends SpUtils {
    private static volatile AppSingleton instance = null;

    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    // init runs on a local before it is assigned to the volatile field, so a
                    // thread passing the unlocked null check never receives an uninitialised
                    // instance.
                    AppSingleton created = new AppSingleton();
                    created.init();
                    instance = created;
                }
            }
        }
        return instance;
    }

    @Override
    public void init() {
        // Set before super.init so the parent's initialisation sees this file name; the field is
        // static, so every SpUtils user shares it.
        SpUtils.spFileName = "quatatec_weather";
        super.init();
    }
}
