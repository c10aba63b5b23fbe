package activitystack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.comm.xn.libary.utils.XNContextUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * The app's live activities, newest first; it follows them through the application's activity
 * callbacks from the first getInstance on.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static volatile ActivityStackManager instance;
    private final List<Activity> activityList = new LinkedList<>();

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                    if (XNContextUtils.getContext() instanceof Application) {
                        ((Application) XNContextUtils.getContext()).registerActivityLifecycleCallbacks(instance);
                    }
                }
            }
        }
        return instance;
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityList.add(0, activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityList.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
