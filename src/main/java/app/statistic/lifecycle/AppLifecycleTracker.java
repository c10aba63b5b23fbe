/*
 * Tracks foreground and background transitions by counting started activities through Android
 * lifecycle callbacks, and queues analytics events at each transition. On the first counted start
 * after background it reports install or upgrade from MMKV flags, then reports usage, alive time
 * and a start event only if the app was backgrounded more than 30 seconds or never before. A stop
 * that leaves no counted activity resumed or started records the pause time that the next start
 * compares against. Activities in the SDK blacklist are not counted, and the device config
 * activity is ignored entirely.
 */
package app.statistic.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.data.plus.statistic.deeplink.XNDeviceConfigActivity;

import app.sdk.AnalyticsSdk;
import app.sdk.SdkConfig;

import app.analytics.EventReport;
import app.device.DeviceInfo;
import app.report.EventReporter;
import app.util.DateHelper;
import app.util.LogUtils;
import util.UpgradeHelper;

import session.SessionManager;

import x1.AppConfig2;

import java.util.HashMap;
import java.util.List;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Becomes true on the first counted start and false when a stop detects background, so each
     * transition's events fire only once.
     */
    public boolean inForeground = false;
    /**
     * True between a counted activity's resume and pause, so a stop that arrives while another
     * activity is resumed never counts as going to background.
     */
    public boolean resumed = false;
    /**
     * The background check uses <= 0, so a count that drops below zero still counts as none
     * visible.
     */
    public int startedCount = 0; // 当前处于可见状态的Activity数量
    /**
     * Holds the previously started activity's class name while onActivityStarted builds its
     * events, and is null before the first start.
     */
    public String sourceActivityName;
    /**
     * Set on every start, including blacklisted activities, so blacklist reports carry the
     * blacklisted page name.
     */
    public String currentActivityName;

    public static volatile AppLifecycleTracker instance = null;

    /**
     * Matches by exact class name against the analytics SDK config's classList, so subclasses of a
     * listed class don't match; a null activity, config, list or entry gives false.
     */
    public boolean isBlacklisted(Activity activity) {
        List<Class> blackList = null;
        if (activity != null) {
            SdkConfig config = AnalyticsSdk.getInstance().config;
            if (config != null)
                blackList = config.classList;
            if (blackList != null) {
                for (Class clazz : blackList) {
                    if (clazz != null) {
                        if (TextUtils.equals(activity.getClass().getName(), clazz.getName())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Exact class-name match, and null gives false, so the callbacks below treat this page as if
     * it never started or stopped.
     */
    public boolean isDeviceConfigActivity(Activity activity) {
        if (activity != null) {
            return TextUtils.equals(activity.getClass().getName(), XNDeviceConfigActivity.class.getName());
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        //忽略设备配置页面
        if (isDeviceConfigActivity(activity)) return;
        if (activity != null) {
            currentActivityName = activity.getClass().getName();
        }
        // Only non-blacklisted activities are counted, and only the first one after background
        // runs the foreground block.
        if (!isBlacklisted(activity)) {
            startedCount++;
            if (!inForeground) {
                inForeground = true;
                LogUtils.debug("回到前台");
                SessionManager session = SessionManager.getInstance();

                // The key defaults to false, so the install event fires once per stored flag, and
                // writing the flag and current version first keeps it from firing again.
                if (!DeviceInfo.getMmkv().decodeBool("xn_key_install", false)) {
                    LogUtils.warn("--> 上报安装事件");
                    DeviceInfo.getMmkv().encode("xn_key_install", true);
                    DeviceInfo.getMmkv().encode("xn_sp_app_version", AppConfig2.AppConfigHolder.instance.versionCode);
                    DeviceInfo.getMmkv().encode("xn_sp_app_version_name", AppConfig2.AppConfigHolder.instance.versionName);
                    HashMap<String, Object> params = new HashMap<>();
                    EventReport report = new EventReport("install", "app_install");
                    report.putEventName("安装");
                    report.putExtraMap(params);
                    String pageCode = DeviceInfo.getReportType(report);
                    EventReporter.getInstance().addEvent(false, pageCode, report);
                }
                // When the upgrade flag is set, this clears the upgrading state, stores the new
                // version, sets the install flag and reports an upgrade event carrying the old
                // version code and name.
                if (DeviceInfo.getMmkv().decodeBool("xn_sp_is_upgrade", false)) {
                    AppConfig2.AppConfigHolder.instance.setUpgrading(false);
                    UpgradeHelper.setUpgradeDone(false);
                    DeviceInfo.getMmkv().encode("xn_sp_app_version", AppConfig2.AppConfigHolder.instance.versionCode);
                    DeviceInfo.getMmkv().encode("xn_sp_app_version_name", AppConfig2.AppConfigHolder.instance.versionName);
                    LogUtils.warn("------ 版本升级....");
                    LogUtils.warn("--> 上报安装事件");
                    DeviceInfo.getMmkv().encode("xn_key_install", true);
                    String oldVersionCode = AppConfig2.AppConfigHolder.instance.oldVersionCode;
                    String oldVersionName = AppConfig2.AppConfigHolder.instance.oldVersionName;
                    //升级事件
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("app_old_version_code", oldVersionCode);
                    params.put("app_old_version_name", oldVersionName);
                    EventReport report = new EventReport("install", "app_upgrade");
                    report.putEventName("更新");
                    report.putExtraMap(params);
                    String pageCode = DeviceInfo.getReportType(report);
                    EventReporter.getInstance().addEvent(false, pageCode, report);
                } else {
                    LogUtils.warn("----- 未升级版本....");
                }
                //退到后台 再次打开处理
                LogUtils.warn("--->> 上次中断时间 pauseTime= " + SessionManager.pauseTime);
                // elapsedRealtime counts from boot, including sleep, so wall-clock changes don't
                // affect it; for example, a pause at 100000 ms and a start at 120000 ms gives
                // 20000, a hot start, while a start at 140000 ms gives 40000, a cold start.
                long diffTime = SystemClock.elapsedRealtime() - SessionManager.pauseTime;
                if (SessionManager.pauseTime != 0) {
                    LogUtils.warn("--->>" + "在后台存活时间diffTime: " + diffTime + "+++" + (diffTime > 30 * 1000 ? "退到后台大于30S" : "退到后台小于30S"));
                }
                //小于30S为热启动，不上报启动事件
                if (SessionManager.pauseTime != 0 && diffTime <= 30 * 1000) {
                    LogUtils.warn("--->>启动方式：热启动");
                } else {
                    LogUtils.warn("--->> 启动方式：冷启动");
                    DeviceInfo.reportAppUsage();
                    //存活时间
                    LogUtils.warn("-->> 上报进程存活时长");
                    DeviceInfo.reportAppAlive();

                    LogUtils.warn("--> 上报启动事件");
                    HashMap<String, Object> params = new HashMap<>();
                    if (!TextUtils.isEmpty(sourceActivityName)) {
                        params.put("app_source_activity_name", sourceActivityName);
                    }
                    if (!TextUtils.isEmpty(currentActivityName)) {
                        params.put("app_current_activity_name", currentActivityName);
                    }
                    EventReport report = new EventReport("start", "app_start");
                    report.putEventName("app启动");
                    report.putExtraMap(params);
                    String pageCode = DeviceInfo.getReportType(report);
                    EventReporter.getInstance().addEvent(false, pageCode, report);
                    LogUtils.warnWithTime("-->>> 记录开始时间: ");
                    // Stores the start time as elapsedRealtime, which restarts from zero on
                    // reboot.
                    DeviceInfo.getMmkv().encode("xn_key_start_time", SystemClock.elapsedRealtime());
                }
                // The session is notified only after any install, upgrade or start events are
                // queued; state 1 is set here and 2 in onActivityStopped.
                session.onForeground();
                session.setState(1);
            }
        } else {
            //黑名单页面只上报页面名字
            HashMap<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(sourceActivityName)) {
                params.put("app_source_activity_name", sourceActivityName);
            }
            if (!TextUtils.isEmpty(currentActivityName)) {
                params.put("app_current_activity_name", currentActivityName);
            }
            EventReport report = new EventReport("custom", "app_black_activity_name");
            report.putEventName("黑名单界面名字");
            report.putExtraMap(params);
            String pageCode = DeviceInfo.getReportType(report);
            EventReporter.getInstance().addEvent(false, pageCode, report);
        }
        // The source is updated after reporting, so events in this call carry the previous
        // activity as source; a null activity leaves it unchanged.
        if (currentActivityName != null && !currentActivityName.equals(sourceActivityName)) {
            sourceActivityName = currentActivityName;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isDeviceConfigActivity(activity)) return;
        // Runs on every counted resume; while UpgradeHelper reports not done, it stores today's
        // date and reports foreground each time.
        if (!isBlacklisted(activity)) {
            resumed = true;
            if (!UpgradeHelper.isUpgradeDone()) {
                String currDate = DateHelper.getCurrentDate();
                DeviceInfo.getMmkv().encode("xn_key_foreground_date", currDate);
                DeviceInfo.reportForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isDeviceConfigActivity(activity)) return;
        // Clears resumed so that a following stop can detect background.
        if (!isBlacklisted(activity)) {
            resumed = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (isDeviceConfigActivity(activity)) return;
        // Blacklisted stops return before the decrement, matching starts that never incremented.
        if (isBlacklisted(activity)) {
            return;
        }
        startedCount--;
        // 当前没有存活的Activitie与退到后台
        if (!resumed && inForeground && startedCount <= 0) {
            inForeground = false;
            LogUtils.debug("回到后台");
            // Pending events are flushed before the pause time and session state change.
            EventReporter.getInstance().reportPending("回到后台");
            SessionManager session = SessionManager.getInstance();
            //记录退到后台的时间
            LogUtils.warn("--> 记录暂停时间....");
            // The static pauseTime is what the next onActivityStarted compares against, and a copy
            // is also persisted to MMKV.
            SessionManager.pauseTime = SystemClock.elapsedRealtime();
            LogUtils.warnWithTime("-->>> 记录暂停时间: ");
            DeviceInfo.getMmkv().encode("xn_key_pause_time", SystemClock.elapsedRealtime());
            session.setState(2);
            session.onBackground();
            //记录转到后台的今天日期
            if (!UpgradeHelper.isUpgradeDone()) {
                String currDate = DateHelper.getCurrentDate();
                DeviceInfo.getMmkv().encode("xn_key_foreground_date", currDate);
                DeviceInfo.reportForeground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
