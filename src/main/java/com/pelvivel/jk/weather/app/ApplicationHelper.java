/*
 * Runs the app-wide startup for the Android Application. attachBaseContext installs multidex and
 * Bugly/Tinker patch support. preInit gives the analytics SDK a list of activities to filter, and
 * onCreate runs SDK, network, broadcast-receiver and lifecycle setup, most of it only in the main
 * process. onCreate splits its work three ways: the main thread, four background tasks loosely
 * joined by a CountDownLatch, and delayed posts through MainApp.postDelay. The singleton shares
 * deskActivities, hotActivities and a few flags with the lifecycle callback from initLifecycle.
 * That callback records background time and, after a long enough absence, sends the user to the
 * hot-start splash.
 */
package com.pelvivel.jk.weather.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_sdk.base.http.HttpInitializer;
import com.pelvivel.jk.weather.charge.broadcast.BatteryBroadcastReceiver;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.jpush.PushService;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.galtara.mvp.ui.activity.GaltaRaActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.desktoptools.act.AppWidget4X2SettingActivity;
import com.pelvivel.jk.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.jk.weather.modules.destop.activity.JalneNiaAdActivityNew;
import com.pelvivel.jk.weather.modules.destop.activity.DeskTranslucentActivityNew;
import com.pelvivel.jk.weather.modules.destop.activity.HomeDeskTranslucentActivity;
import com.pelvivel.jk.weather.modules.events.ForeGroundEnterEvent;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.history.HistoryTodayActivity;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivity;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexEditActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.AboutUsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.LoginActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.PayActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.PersonalActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.receiver.AppInstallReceiver;
import com.pelvivel.jk.weather.receiver.PowerConnectionReceiver;
import com.jess.arms.integration.AppManager;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.lansania.lpower.PowerScreenActivity;
import com.lansania.receiver.LockActivityStarReceiver;
import com.quatatec.deskpushpage.activity.DeskBottomViewActivity;
import com.quatatec.deskpushpage.activity.DeskCenterViewActivity;
import com.quatatec.deskpushpage.activity.JalneNiaViewActivity;
import com.quatatec.deskpushpage.http.JalneNiaHttpManager;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushpage.util.TimerScheduleUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;
import com.quatatec.netlibrary.XNHttpManager;
import com.quatatec.statistics.xnplus.ProjectXNPlusAPI;
import com.quatatec.statistics.xnplus.NPConfig;
import com.telrolin.calendar.CalendarSDK;
import com.telrolin.calendar.SdkConfiguration;
import com.telrolin.calendar.ui.constellation.ConstellationActivity;
import com.telrolin.calendar.ui.huangli.HuangliActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdManager;
import app.interaction.InteractionAdHelper;
import unnamed.StartupInitializer;
import unnamed.AudioHelper;
import unnamed.UmengHelper;
import unnamed.LogUtils2;
import unnamed.TaskExecutor;
import unnamed.UpgradeManager;
import unnamed.AppWidgetUpdater;
import unnamed.ApiUrls;
import com.telrolin.oss.core.manager.AudioDownloadManager;
import unnamed.HttpInterceptors;
import unnamed.AppLifecycleTracker;
import unnamed.SystemBugFixer;
import unnamed.AppLifecycleCallbackDefaults;
import unnamed.PreferenceHelper;
import unnamed.AppLifecycleCallback;
import unnamed.TraceLogger;
import unnamed.LoginManager;
import unnamed.NavigationUtil;
import unnamed.AppEnvironmentConfig;
import unnamed.FlashPermissionHelper;
import unnamed.PermissionView;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import unnamed.PostInitHelper;
import unnamed.AttachInitHelper;

/**
 * The constructor is private and the only instance is AppHolder.INSTANCE, so the activity lists
 * and flags below are shared state for the whole process.
 */
public class ApplicationHelper {
    public static final String TAG = "ApplicationHelper";

    /**
     * deskActivities holds the activities that the foreground/background callbacks skip and that
     * AdManager.init and getBlackList receive. LoginActivity and PersonalActivity are also in
     * hotActivities, but the desk check runs first, so they never reach the hot-start logic.
     */
    private ApplicationHelper() {
        deskActivities = new ArrayList<>();
        hotActivities = new ArrayList<>();
        deskActivities.add(JalneNiaAdActivityNew.class);
        deskActivities.add(DeskTranslucentActivityNew.class);
        //login
        deskActivities.add(LoginActivity.class);
        //user
        deskActivities.add(PersonalActivity.class);
        //弹窗
        deskActivities.add(JalneNiaViewActivity.class);
        deskActivities.add(DeskCenterViewActivity.class);
        deskActivities.add(DeskBottomViewActivity.class);
        // Both lists are filled inside the constructor, so they are complete before getInstance
        // can hand out the instance.
        addHotActivities();
    }

    //热启动
    private void addHotActivities() {
        // hotActivities is read only by isContainHotActivity, in the fallback branch of
        // onBecameForeground.
        hotActivities.add(MainActivity.class);
        //permission
        hotActivities.add(PermissionsActivity.class);
        //forecast
        hotActivities.add(WeatherForecastActivity.class);
        //settings
        hotActivities.add(SettingsActivity.class);
        //galtara
        hotActivities.add(GaltaRaActivity.class);
        //aboutUs
        hotActivities.add(AboutUsActivity.class);
        //city
        hotActivities.add(AddCityActivity.class);
        //alertDetail
        hotActivities.add(AlertWarnDetailActivity.class);
        //feedback
        hotActivities.add(FeedBackActivity.class);
        //waterdetail
        hotActivities.add(WaterDetailActivity.class);
        //typhoon
        hotActivities.add(TyphoonDetailActivity.class);
        //desktop
        hotActivities.add(AppWidget4X2SettingActivity.class);
        //share
        hotActivities.add(WeatherShareActivity.class);
        //login
        hotActivities.add(LoginActivity.class);
        //user
        hotActivities.add(PersonalActivity.class);
        hotActivities.add(PayActivity.class);
        //airquality
        hotActivities.add(AirQutalityActivity.class);
        //lifeindex
        hotActivities.add(LifeIndexActivity.class);
        hotActivities.add(LifeIndexEditActivity.class);
        //huangli
        hotActivities.add(HuangliActivity.class);
        //history
        hotActivities.add(HistoryTodayActivity.class);
        //ConstellationActivity
        hotActivities.add(ConstellationActivity.class);
    }

    public static class AppHolder {
        /**
         * The JVM initializes AppHolder on first access to INSTANCE, so the constructor runs once,
         * lazily, under the class-initialization lock.
         */
        public static final ApplicationHelper INSTANCE = new ApplicationHelper();
    }

    public static ApplicationHelper getInstance() {
        return AppHolder.INSTANCE;
    }


    //通过上下文获取程序名称
    public static String getAppName(Context context, String packageName) {
        // Returns an empty string, never null, in three cases: a null context, an empty package
        // name, or any lookup failure such as a package that is not installed.
        if (context == null || TextUtils.isEmpty(packageName)
                ) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    //主线程
    public void onCreate(Application application) {
        // Everything up to ARouter.init runs in every process of the app. Only the process whose
        // name equals the package name runs the large block below; other processes go straight to
        // setRxJavaErrorHandler.
        StartupInitializer.init();

        TraceLogger.start("ApplicationHelper 初始化总时长");
        ARouter.init(application);

        String mainProcessname = application.getPackageName();
        // getProcessName returns "" when it cannot find this process, and "" never equals a
        // package name. A failed lookup is therefore handled as a non-main process, and the bulk
        // initialization is skipped.
        String processName = getProcessName(application);
        if (!processName.equals(mainProcessname)) {
            //非主进程不做以下初始化
        } else {
            // The count of 4 matches the four tasks queued in initNewThread, each of which counts
            // down once. The latch must exist before initNewThread runs, because those tasks read
            // this field.
            mCountDownLatch = new CountDownLatch(4);

            UpgradeManager.Companion.getInstance().init(application, "YOUR_UPGRADE_APP_ID", MainApp.getChannelName(), false);
            TraceLogger.start("ApplicationHelper 修复Android7.0到9.0的bug");
            SystemBugFixer.fix();
            TraceLogger.end("ApplicationHelper 修复Android7.0到9.0的bug");

            TraceLogger.start("ApplicationHelper 初始化网络请求配置");
            initNetwork();
            TraceLogger.end("ApplicationHelper 初始化网络请求配置");
            TraceLogger.start("ApplicationHelper 初始化锁屏和电量广播");
            initBatteryBroadcastReceiver(application);
            initLockReceiver(application);
            registAppInstallReceiver(application);
            registCleanPowerConnectionReceiver(application);
            TraceLogger.end("ApplicationHelper 初始化锁屏和电量广播");
            TraceLogger.start("ApplicationHelper 初始化：广告");
            // The ad init is wrapped in a try so that a failure there does not stop the remaining
            // steps. deskActivities is passed as the list object itself.
            try {
                AdManager.getInstance().init(application, deskActivities);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TraceLogger.end("ApplicationHelper 初始化：广告");
            // The background tasks run alongside the main-thread steps that follow, including the
            // login, lifecycle and analytics setup.
            initNewThread(application);
            TraceLogger.start("ApplicationHelper 初始化闪验SDK");
            LoginManager.init(application, "YOUR_FLASH_LOGIN_APP_ID");
            TraceLogger.end("ApplicationHelper 初始化闪验SDK");
            initLifecycle(application);
            TraceLogger.start("ApplicationHelper 初始化牛数Plus SDK");
            // setNiuDataOaid only schedules a delayed read, so this catch covers NPConfig.init and
            // the scheduling call. It does not cover failures inside the later OAID reads.
            try {
                NPConfig.init();
                setNiuDataOaid(application.getApplicationContext());
            } catch (Exception e) {
                //捕获异常 ,防止牛数获取OAID导致的异常
            }
            TraceLogger.end("ApplicationHelper 初始化牛数Plus SDK");
            //延迟200毫秒初始化oss
            MainApp.postDelay(() -> {
                TraceLogger.start("ApplicationHelper 初始化Oss下载音频文件");
                initOssToken(application);
                initAudio(application);
                TraceLogger.end("ApplicationHelper 初始化Oss下载音频文件");
            }, 200);

            JalneNiaUtils.getInstance().init(application);
            com.quatatec.adengine.NiuAdEngine.init(application);
            // The desk-push HTTP client gets the same weather base URL as initNetwork and its own
            // interceptor instance from HttpInterceptors.create().
            JalneNiaHttpManager.getInstance().setBaseUrl(ApiUrls.getWeatherUrl());
            JalneNiaHttpManager.getInstance().setInterceptorList(Collections.singletonList(HttpInterceptors.create()));

            //短暂等待子线程初始化
            synchronized (Thread.currentThread()) {
                try {
                    // Waits at most 10 ms. The boolean result of await is ignored, so startup
                    // continues whether or not all four tasks have counted down. An interrupt is
                    // only logged.
                    mCountDownLatch.await(10, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Installs the callback that writes NavigationUtil.isJalneNiaBlocked, which
            // onBecameBackground reads later.
            setXnPermission();

            PostInitHelper.init(application);
        }
        // Runs in every process. It replaces RxJava's default, which passes undeliverable errors
        // to the thread's uncaught-exception handler, with a handler that only prints the stack
        // trace.
        setRxJavaErrorHandler();
        TraceLogger.end("ApplicationHelper 初始化总时长");
    }

    /**
     * 判断是否在黑名单中出现的Activity
     *
     * @param activity 当前Activity
     */
    private boolean isContainActivity(Activity activity) {
        // Matches against deskActivities by simple class name; see the two-argument overload.
        return isContainActivity(activity, deskActivities);
    }

    //判断是否存在热启动列表
    private boolean isContainHotActivity(Activity activity) {
        // Compares getSimpleName only, so an activity class in another package with the same
        // simple name also matches. Unlike the overload below, this method does not check the list
        // for null.
        for (Class aClass : hotActivities) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), aClass.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isContainActivity(Activity activity, List<Class> classList) {
        // A null list gives false, so callers can pass AdManager.getAdActivities() directly
        // without checking it first.
        if (classList == null) {
            return false;
        }
        for (Class name : classList) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), name.getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    //主线程与子线程同步，需要对主线程后续初始化进行锁定
    public CountDownLatch mCountDownLatch = null;


    private void initAudio(Application application) {
        try {
            // Errors are logged and swallowed, so the delayed runnable in onCreate finishes even
            // if audio init fails.
            AudioHelper.instance.init(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOssToken(Application application) {
        try {
            // Passes the position of the current environment in its enum, not the enum value
            // itself, so reordering that enum changes the number sent.
            AudioDownloadManager.getInstance().init(application, "2", AppEnvironmentConfig.switchToProduct().ordinal());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化子线程
    private void initNewThread(Application application) {
        TaskExecutor.execute(() -> {
            try {
                // prepare gives this worker thread a Looper, so code in initGeekPush can create
                // Handlers on it. Looper.loop() then blocks and returns only if the looper quits.
                // This task's finally, and its countDown, therefore run only after that or after
                // an exception thrown before the loop.
                Looper.prepare();
                TraceLogger.start("ApplicationHelper 第一个子线程初始化时间");
                initGeekPush(application);
                TraceLogger.end("ApplicationHelper 第一个子线程初始化时间");
                Looper.loop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The countDown sits in finally so a failed SDK init still counts toward the
                // latch.
                mCountDownLatch.countDown();
                LogUtils2.e("TAG", "mCountDownLatch" + mCountDownLatch.getCount());
            }
        });
        TaskExecutor.execute(() -> {
            try {
                TraceLogger.start("ApplicationHelper 初始化友盟");
                initUmeng(application, MainApp.getChannelName());
                TraceLogger.end("ApplicationHelper 初始化友盟");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mCountDownLatch.countDown();
                LogUtils2.e("TAG", "mCountDownLatch" + mCountDownLatch.getCount());
            }
        });
        // This task does no work and only counts down, which keeps the total at four to match the
        // latch count set in onCreate.
        TaskExecutor.execute(() -> {
            mCountDownLatch.countDown();
            LogUtils2.e("TAG", "mCountDownLatch" + mCountDownLatch.getCount());
        });
        TaskExecutor.execute(() -> {
            try {
                TraceLogger.start("ApplicationHelper 初始化日历SDK");
                initCalendarSdk(application);
                TraceLogger.end("ApplicationHelper 初始化日历SDK");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mCountDownLatch.countDown();
                LogUtils2.e("TAG", "mCountDownLatch" + mCountDownLatch.getCount());
            }
        });
        // All four tasks are queued with execute before start() is called.
        TaskExecutor.start();
    }

    /**
     * 初始化日历SDK
     *
     * @param application
     */
    private void initCalendarSdk(Application application) {
        // A null application is a no-op, and the enclosing task still counts down in its finally.
        if (application == null) {
            return;
        }
        //渠道号
        String channel = ChannelUtil.getChannel();
        CalendarSDK.init(
                application,
                "YOUR_CALENDAR_APP_ID",
                new SdkConfiguration.Builder()
                        .setChannel(channel)
                        .setDebug(false)
                        .build());
    }


    private void initGeekPush(Application application) {
        if (application == null) {
            return;
        }
        try {
            // Failures are caught here, so the first background task still reaches Looper.loop()
            // even if push init throws.
            PushService.INSTANCE.init(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNetwork() {
        try {
            // The default base URL and the "weather" domain both resolve to getWeatherUrl(). The
            // whole chain sits in one try, so any failure also skips HttpInitializer.init().
            XNHttpManager.getInstance()
                    .setDefaultBaseUrl(ApiUrls.getWeatherUrl())
                    .setDebug(false)
                    .addInterceptor(HttpInterceptors.create())
                    .addRequestDomain("yilan", "https://videoapis.yladm.com/")
                    .addRequestDomain("yidian", "http://o.go2yd.com/open-api/op1064/")
                    .addRequestDomain("weather-mock", ApiUrls.getMockUrl())
                    .addRequestDomain("xiaoman", "https://saas.hixiaoman.com/")
                    .addRequestDomain("weather", ApiUrls.getWeatherUrl())
                    .addRequestDomain("user", ApiUrls.getUserUrl())
                    .addRequestDomain("information", ApiUrls.getInformationUrl())
                    .addRequestDomain("newsUrl", ApiUrls.getNewsUrl())
                    .build();
            HttpInitializer.init();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //友盟初始化
    private void initUmeng(Application application, String channelName) {
        // There is no try here, so exceptions go to the catch of the calling background task,
        // whose finally still counts down.
        UmengHelper.instance.init(application, channelName);
    }

    private void initBatteryBroadcastReceiver(final Application application) {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registerReceiver can deliver the
        // current battery state right away. A failed registration is logged, not rethrown.
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);// 电池状态发生变化
        batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);// 低电量
        batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY);// 电量充足
        batteryFilter.addAction(Intent.ACTION_POWER_CONNECTED);// 连接电源
        batteryFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);// 断开电源
        try {
            application.registerReceiver(new BatteryBroadcastReceiver(), batteryFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取ProcessName
     *
     * @param context 上下文
     * @return 进程名称
     */
    private String getProcessName(Context context) {
        // Scans the running processes for the entry whose pid equals this process. It returns ""
        // when the list is null or no entry matches.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return "";
        }
        // 获取进程名称
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == android.os.Process.myPid() && info.processName != null) {
                return info.processName;
            }
        }
        return "";
    }

    //预初始化
    public void preInit(Application application) {

        // getBlackList builds a new list, so appending the ad activities here leaves
        // deskActivities unchanged.
        List<Class> filterActivitys = getBlackList();

        List<Class> adActivitys = AdManager.getInstance().getAdActivities();

        if (adActivitys != null) {
            filterActivitys.addAll(adActivitys);
        }

        // The analytics pre-init receives the desk activities, PowerScreenActivity and any ad
        // activities as classes to filter.
        NPConfig.preInit(application, MainApp.getChannelName(), filterActivitys);
    }

    private List<Class> getBlackList() {
        // A new list on each call, so callers may change it. With the seven desk classes it holds
        // eight entries: seven plus PowerScreenActivity.
        List<Class> classList = new ArrayList<>();

        try {
            classList.addAll(deskActivities);

            classList.add(PowerScreenActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return classList;
    }

    /**
     * onBecameBackground sets this while the permission flow blocks navigation. The next
     * onBecameForeground resets it to false and skips exactly one foreground pass.
     */
    public boolean isRequestPermission = false;

    /**
     * While true, onBecameForeground does not route to the hot-start splash. This class sets it
     * only through setFromPushFlashActivity.
     */
    public boolean fromPushFlashActivity = false;

    //不参与前后台切换处理的Activity
    public List<Class> deskActivities;

    //点击桌面Icon触发热启动的Activity列表
    public List<Class> hotActivities;

    /**
     * Static and empty until a delayed read in setNiuDataOaid returns a non-empty value, so
     * getOaid can return "" early in startup.
     */
    public static String mOaid = "";

    public String getOaid() {
        return mOaid;
    }

    /**
     * An instance counter shared by every call of setNiuDataOaid. It is never reset here, so the
     * retry limit is counted across calls.
     */
    public int retryCount;


    public void setNiuDataOaid(Context context) {
        // Each read runs 2000 ms after it is scheduled. Trace with a fresh counter: read at about
        // 2 s is empty, so retryCount becomes 1 and a new read is scheduled; read at about 4 s is
        // empty, so it becomes 2 and another is scheduled; read at about 6 s is empty, so it
        // becomes 3 and polling stops. A non-empty read stops polling without touching the
        // counter.
        MainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                mOaid = ProjectXNPlusAPI.getInstance().getOaid();
                if (TextUtils.isEmpty(mOaid)) {
                    retryCount++;
                    if (retryCount < 3) {
                        setNiuDataOaid(context);
                    }
                }
            }
        }, 2000);
    }

    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
        });
    }

    public static void initKsSDK(Context context) {
        // Uses the app_name string resource as the app name, with notifications on and debug off.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName(context.getResources().getString(R.string.app_name))
                .showNotification(true)
                .debug(false)
                .build());
    }

    private void initAdSdk(Application application) {
        if (application == null) {
            return;
        }
        // Same main-process check as onCreate: an unknown process name "" counts as non-main and
        // returns.
        String processName = getProcessName(application);
        String mainProcessName = application.getPackageName();
        if (!processName.equals(mainProcessName)) {
            return;
        }
        // Only Product, or any other value through default, logs anything; Dev, Test and Uat do
        // nothing.
        switch (AppEnvironmentConfig.switchToProduct()) {
            case Dev:
            case Test:
            case Uat:
                break;
            case Product:
            default:
                LogUtils2.debug(TAG, "发布环境");
                break;
        }
    }

    //设置权限申请完成回调
    private void setXnPermission() {
        // Bridges the permission helper to NavigationUtil.isJalneNiaBlocked, the flag that
        // onBecameBackground checks.
        FlashPermissionHelper.getInstance().setPermissionView(new PermissionView() {
            @Override
            public void setIsRequestPermission(boolean isRequestPermission) {
                LogUtils2.info("dongPermission", "----->" + isRequestPermission);
                NavigationUtil.isJalneNiaBlocked = isRequestPermission;
            }
        });
    }


    /**
     * 前后台切换
     *
     * @param application
     */
    private void initLifecycle(Application application) {
        if (application == null) {
            return;
        }
        // Resets the stored background flag on every main-process start, so a true value left by a
        // previous run does not carry over.
        PreferenceHelper.getInstance().putBoolean("backgroundStatus", false);
        //同步黑名单
        AppLifecycleTracker.setBlackList(getBlackList());

        //监听全局Activity的生命周期
        AppLifecycleTracker.register(application, new AppLifecycleCallback() {
            // Creating any activity cancels the outside notification; any failure is ignored.
            @Override
            public void onActivityCreated(Activity activity) {
                try {
                    OutsideNotify.cancel();
                } catch (Exception e) {
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppLifecycleCallbackDefaults.onActivityResumed(this, activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppLifecycleCallbackDefaults.onActivityDestroyed(this, activity);
            }

            // Checks run in this order: desk list, ad list, permission block, then app package.
            // Only an app activity that passes all four updates state. The permission branch also
            // sets isRequestPermission so that the matching foreground event is skipped.
            @Override
            public void onBecameBackground(Activity activity) {
                DispatcherActivity.isFromDispatcher = false;
                LogUtils2.debug("appForeground", "----->>> 后台=====" + activity.getClass().getSimpleName());
                // 判断是自定义黑名单（不触发弹广告）
                if (deskActivities != null && isContainActivity(activity)) {
                    return;
                }
                List<Class> filterActivitys = AdManager.getInstance().getAdActivities();
                if (isContainActivity(activity, filterActivitys)) {
                    return;
                }

                if(NavigationUtil.isJalneNiaBlocked){
                    isRequestPermission = true;
                    return;
                }
                // 非内部Activity不处理
                if (!isInnerActivity(activity)) {
                    return;
                }
                LogUtils2.debug("appForeground", "----->>> 后台=====更改sBackgroudStatus===ture");
                // Updates both the in-memory flag and the stored preference, so code that reads
                // either one sees the background state.
                MainApp.sBackgroudStatus = true;
                PreferenceHelper.getInstance().putBoolean("backgroundStatus", true);
                AppWidgetUpdater.getInstance().refreshData(activity);
                // background_time is the start point that onBecameForeground uses to measure how
                // long the app stayed away.
                if (!(activity instanceof JalneNiaAdActivityNew) && !(activity instanceof DeskTranslucentActivityNew)) {
                    //保存切换到后台时间
                    PreferenceHelper.getInstance().putLong("background_time", System.currentTimeMillis());
                }
                // The timer started below is stopped in onBecameForeground once the app returns.
                InteractionAdHelper.getInstance().setForeground(false);
                //开启定时器计数
                TimerScheduleUtils.getInstance().startTimer();
            }

            // Mirrors onBecameBackground, with the same desk, ad and app-package filters. Here the
            // permission check consumes the flag instead of reading NavigationUtil.
            @Override
            public void onBecameForeground(Activity activity) {
                try {
                    LogUtils2.debug("appForeground", "----->>> 前台=====" + activity.getClass().getSimpleName());
                    // 判断是自定义黑名单（不触发弹广告）
                    if (deskActivities != null && isContainActivity(activity)) {
                        return;
                    }
                    List<Class> activitys = AdManager.getInstance().getAdActivities();
                    if (isContainActivity(activity, activitys)) {
                        return;
                    }

                    // Consumes the flag set during a blocked background transition, so returning
                    // from a permission screen never triggers the hot start.
                    if (isRequestPermission) {
                        isRequestPermission = false;
                        return;
                    }

                    // 非内部Activity不处理
                    if (!isInnerActivity(activity)) {
                        return;
                    }
                    LogUtils2.debug("appForeground", "----->>> 前台=====更改sBackgroudStatus===false");
                    MainApp.sBackgroudStatus = false;
                    PreferenceHelper.getInstance().putBoolean("backgroundStatus", false);
                    InteractionAdHelper.getInstance().setForeground(true);
                    // If no background_time was ever saved, the default is the current time, so
                    // elapsed time is about 0 and the hot-start branch does not fire.
                    long beginTime = PreferenceHelper.getInstance().getLong("background_time", System.currentTimeMillis());
                    // Elapsed time is endTime minus beginTime, compared with getStartHotTime()
                    // seconds times 1000. For example, with a value of 30 the threshold is 30000
                    // ms: 45 s away triggers the hot start, 20 s does not.
                    long endTime = System.currentTimeMillis();
                    //APP 切换到了前台
                    EventBus.getDefault().postSticky(new ForeGroundEnterEvent());
                    // 停止定时器
                    TimerScheduleUtils.getInstance().stopTimer();

                    //间隔时间 ：AppConfigMgr.getStartHotTime()
                    if (endTime - beginTime >= AppConfigMgr.getStartHotTime() * 1000 //后台停留大于 AppConfigMgr.getStartHotTime() 秒
                            && !DispatcherActivity.isFromDispatcher
                            && !fromPushFlashActivity//并且不能是从推送拉起的闪屏

                    ) {
                        // Branches are tried in order: MainActivity itself, then the translucent
                        // home-desk activity, then any other activity except FlashActivity, so the
                        // splash never reopens itself.
                        if (activity instanceof MainActivity) {
                            LogUtils2.info("ApplicationHelper", "ApplicationHelper->FlashActivity()************** 跳转走热启动 **************");
                            MainActivity mainActivity = (MainActivity) activity;
                            NavigationUtil.gotoFlashHot(mainActivity);
                            // 请求主Activity的刷新方法
                            mainActivity.hotFlashRequestRefresh();
                        } else if (activity instanceof HomeDeskTranslucentActivity) {
                            //关掉当前Activity
                            activity.finish();
                            // After finishing itself, the translucent activity redirects to
                            // MainActivity only if AppManager still tracks one. If none is found,
                            // nothing is opened.
                            Activity act = AppManager.getAppManager().findActivity(MainActivity.class);
                            if (act instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) act;
                                NavigationUtil.gotoFlashHot(mainActivity);
                                // 请求主Activity的刷新方法
                                mainActivity.hotFlashRequestRefresh();
                            }
                        } else if (!(activity instanceof FlashActivity)) { //兜底
                            //非热启动列表且非内部则不弹热启动 ;闪屏页自身得排除掉
                            if (isContainHotActivity(activity) || isInnerActivity(activity)) {
                                // Non-app activities already returned earlier, so isInnerActivity
                                // is true here and every app activity other than FlashActivity
                                // reaches this call.
                                NavigationUtil.gotoFlashHot(activity);
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any failure during the foreground handling is logged and swallowed, so the
                    // lifecycle callback never throws.
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AppLifecycleCallbackDefaults.onActivityStarted(this, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppLifecycleCallbackDefaults.onActivityStopped(this, activity);
            }
        });
    }


    /**
     * Matches the fully qualified class name against a fixed set of package prefixes. A null
     * activity or empty name gives false.
     */
    public boolean isInnerActivity(Activity activity) {
        try {
            if (activity == null) {
                return false;
            }
            String temptName = activity.getClass().getName();
            if (TextUtils.isEmpty(temptName)) {
                return false;
            }
            if (temptName.startsWith("com.pelvivel.jk.weather")
                    || temptName.startsWith("com.quatatec.agriculture")
                    || temptName.startsWith("com.weather.module_days")
                    || temptName.startsWith("com.weather.majorweather")
                    || temptName.startsWith("com.weather.moon")
                    || temptName.startsWith("com.quatatec.tide")
                    || temptName.startsWith("com.quatatec.weather")
                    || temptName.startsWith("com.weather.angling")
                    || temptName.startsWith("com.pelvivel.webpage")
                    || temptName.startsWith("com.quatatec.lifeindex")
                    || temptName.startsWith("com.quatatec.alarm")
            ) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // An exception counts as an app activity, so the lifecycle callbacks still process it.
            return true;
        }
        return false;
    }


    /**
     * 注册安装广播
     */
    public void registAppInstallReceiver(Application context) {
        // The "package" data scheme is required because package-added and package-removed
        // broadcasts carry a package: URI; without it the filter would not match them.
        AppInstallReceiver apkInstallReceiver = new AppInstallReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        try {
            context.registerReceiver(apkInstallReceiver, intentFilter);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 注册清理电源连接接收器
     */
    public void registCleanPowerConnectionReceiver(Application context) {
        // These action strings equal Intent.ACTION_POWER_CONNECTED and ACTION_POWER_DISCONNECTED,
        // so power events reach both this receiver and BatteryBroadcastReceiver.
        PowerConnectionReceiver powerConnectionReceiver = new PowerConnectionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        try {
            context.registerReceiver(powerConnectionReceiver, intentFilter);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void initLockReceiver(Application application) {
        // SCREEN_ON and SCREEN_OFF are delivered only to receivers registered at runtime, which is
        // why this registration is made in code.
        IntentFilter battery = new IntentFilter();
        battery.addAction("android.intent.action.SCREEN_ON");
        battery.addAction("android.intent.action.SCREEN_OFF");
        battery.addAction("android.intent.action.USER_PRESENT");
        try {
            application.registerReceiver(new LockActivityStarReceiver(), battery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Controls whether the next qualifying foreground event may open the hot-start splash.
     */
    public void setFromPushFlashActivity(boolean fromPushFlashActivity) {
        this.fromPushFlashActivity = fromPushFlashActivity;
    }

    /**
     * @param base 上下文
     */
    public void attachBaseContext(Context base) {
        // MultiDex must be installed before any class in a secondary dex is loaded. MultiDex and
        // Tinker share one try, so a MultiDex failure skips Tinker, while AttachInitHelper.init
        // runs in every case.
        try {
            MultiDex.install(base);
            TraceLogger.start("ApplicationHelper Beta.installTinker");
            com.tencent.bugly.beta.Beta.installTinker();
            TraceLogger.end("ApplicationHelper Beta.installTinker");

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.debug("ApplicationHelper", "ApplicationHelper 热更新异常");
        }
        AttachInitHelper.init();
    }
}
