package com.pelvivel.jk.weather.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.utils.ChannelUtil;

import unnamed.PreferenceHelper;

/**
 * The application: hands its start on to the frame ({@link BaseApplication}) and to
 * {@link ApplicationHelper}; the rest of ApplicationHelper's set-up runs once the user has agreed
 * to the protocol: at that moment from FlashActivity, at every later start from here.
 */
public class MainApp extends BaseApplication {

    public static Application sApplication;
    /** true while the app is in the background */
    public static boolean sBackgroudStatus = false;
    public static boolean isUserPresent = true;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        ApplicationHelper.getInstance().attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHelper.getInstance().preInit(this);
        if (PreferenceHelper.getInstance().getBoolean("user_click_protocol", false)) {
            ApplicationHelper.getInstance().onCreate(this);
        }
    }

    public static Context getContext() {
        return sApplication;
    }

    public static void post(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    public static void removeTask(Runnable runnable) {
        sHandler.removeCallbacks(runnable);
    }

    public static String getChannelName() {
        return ChannelUtil.getChannel();
    }

    public static String getVersionName() {
        try {
            return sApplication.getPackageManager().getPackageInfo(sApplication.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @param includeLock whether an activity showing over the lock screen counts
     * @return whether the app is alive: any of its activities, or without the lock screen's its main page
     */
    public static boolean isActivityAlive(boolean includeLock) {
        Activity activity = includeLock ? AppManager.getAppManager().getTopActivity()
                : AppManager.getAppManager().findActivity(MainActivity.class);
        return activity != null && !activity.isFinishing();
    }
}
