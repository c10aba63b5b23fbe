// Stand-in for MVPArms (com.jess.arms): the stack of live activities, kept by BaseApplication's activity callbacks.
package com.jess.arms.integration;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static final AppManager sInstance = new AppManager();
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    /** The activity in the foreground, null while none is */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The activity created last of those alive */
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        return findActivity(activityClass) != null;
    }

    /** Finishes every activity and kills the process */
    public void appExit() {
        synchronized (this) {
            for (Activity activity : new LinkedList<>(mActivityList)) {
                activity.finish();
            }
            mActivityList.clear();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
