package com.comm.regular.lifecyler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * 按页面的 start/stop 计数，告诉监听者应用进出前台
 */
public class AppStateTracker {
    private static final Map<AppStateListener, Application.ActivityLifecycleCallbacks> CALLBACKS = new HashMap<>();
    private static final Map<AppStateListener, Application> APPLICATIONS = new HashMap<>();

    public static synchronized void register(Application application, final AppStateListener listener) {
        unregister(listener);
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            private int startedCount;

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedCount++ == 0) {
                    listener.onBecameForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedCount > 0 && --startedCount == 0) {
                    listener.onBecameBackground(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);
        CALLBACKS.put(listener, callbacks);
        APPLICATIONS.put(listener, application);
    }

    public static synchronized void unregister(AppStateListener listener) {
        Application.ActivityLifecycleCallbacks callbacks = CALLBACKS.remove(listener);
        Application application = APPLICATIONS.remove(listener);
        if (callbacks != null && application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
