/*
 * Entry points for event tracking. The identifier getters read fields of the shared DeviceIds
 * singleton and turn any exception into an empty string. Most on... methods build an EventReport
 * from a category and a code, attach extra data, and pass it to EventReporter.addEvent with a
 * report type from DeviceInfo.getReportType. Timed events pair a start call with an end call
 * through TimingUtil keys, so the end call must use the same name as the start call.
 * getAppInfoJson also stores the current package name in AppConfig before it serializes the app
 * and device fields.
 */
package analytics.api;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

import app.device.DeviceInfo;
import app.analytics.EventReport;
import info.AppConfig;
import x1.DeviceIds;
import app.permission2.PermissionType;
import app.report.EventReporter;
import app.sdk.AnalyticsSdk;
import app.sdk.SdkConfig;
import app.timing.TimingUtil;
import app.util.LogUtils;
import app.util.SongKeys;

/**
 * 事件统计SDK埋点接口实现类
 */
public abstract class EventTracker implements TrackingApi {

    /**
     * 获取 android_id，失败时返回空串
     */
    public final String getAndroidId() {
        try {
            // The holder instance is read on every call rather than cached here, so a later change
            // to DeviceIds is picked up by the next call.
            return DeviceIds.Holder.INSTANCE.getAndroidId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取 cdid，失败时返回空串
     */
    public final String getCdid() {
        try {
            return DeviceIds.Holder.INSTANCE.cdid;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 应用与设备基础信息的 JSON 字符串，失败时返回空串
     */
    public final String getAppInfoJson() {
        // result is assigned only after the whole JSON object has been built, so a failure at any
        // put leaves it empty rather than returning a partial object. applicationLabel stays empty
        // if the package lookup fails.
        String result = "";
        String applicationLabel = "";
        try {
            Application application = AnalyticsSdk.getInstance().application;
            String packageName = application.getPackageName();
            // Storing the package name in AppConfig means the app_package_name field below reads
            // it. If this block throws before this point, whatever value was stored earlier is
            // used instead.
            AppConfig.Holder.INSTANCE.packageName = packageName;
            PackageManager packageManager = application.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    // getApplicationLabel returns a CharSequence. If it is not a String, the cast
                    // throws, the exception is caught below, and app_name is left empty.
                    applicationLabel = (String) packageManager.getApplicationLabel(packageInfo.applicationInfo);
                }
            }
        } catch (Exception e) {
            // 取不到应用名时使用空串
        }
        // A separate try block keeps the JSON build apart from the label lookup, so a label
        // failure still produces JSON with an empty app_name.
        try {
            JSONObject object = new JSONObject();
            object.put("app_name", applicationLabel);
            object.put("app_package_name", AppConfig.Holder.INSTANCE.packageName);
            object.put("market_name", AppConfig.Holder.INSTANCE.marketName);
            object.put("app_id", AppConfig.Holder.INSTANCE.appId);
            // The DeviceIds accessors are called directly here, not through the guarded getters of
            // this class, so an exception from any of them abandons the whole JSON and the method
            // returns the empty string.
            object.put("android_id", DeviceIds.Holder.INSTANCE.getAndroidId());
            object.put("uuid", DeviceIds.Holder.INSTANCE.getUuid());
            object.put("suuid", DeviceIds.Holder.INSTANCE.getSuuid());
            object.put("oaid", DeviceIds.Holder.INSTANCE.oaid);
            object.put("cdid", DeviceIds.Holder.INSTANCE.cdid);
            object.put("manufacturer", Build.MANUFACTURER);
            String model = Build.MODEL;
            // A null Build field becomes the literal UnKnown. model and brand are trimmed, but the
            // OS version is used as it is.
            object.put("model", model == null ? "UnKnown" : model.trim());
            object.put("app_version_name", AppConfig.Holder.INSTANCE.versionName);
            object.put("app_version_code", AppConfig.Holder.INSTANCE.versionCode);
            object.put("os_system", "1");
            String osVersion = Build.VERSION.RELEASE;
            object.put("os_version", osVersion == null ? "UnKnown" : osVersion);
            String brand = Build.BRAND;
            object.put("brand", brand != null ? brand.trim() : "UnKnown");
            result = object.toString();
        } catch (Exception e) {
            // 构建失败时返回已有结果
        }
        return result;
    }

    /**
     * 获取设备id，失败时返回空串
     */
    public final String getDeviceId() {
        try {
            return DeviceIds.Holder.INSTANCE.deviceId;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取 oaid，失败时返回空串
     */
    public final String getOaid() {
        try {
            return DeviceIds.Holder.INSTANCE.oaid;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取硬件标识，失败时返回空串
     */
    public final String getHardwareId() {
        try {
            return DeviceIds.Holder.INSTANCE.getHardwareId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取由 oaid 计算出的摘要，首次调用时计算并缓存，失败时返回空串
     */
    public final String getOaidHash() {
        try {
            DeviceIds deviceIds = DeviceIds.Holder.INSTANCE;
            // While oaidHash is null or empty, the digest of oaid is recomputed on each call. Once
            // it is non-empty, the cached value on the shared DeviceIds instance is returned to
            // every caller.
            if (TextUtils.isEmpty(deviceIds.oaidHash)) {
                deviceIds.oaidHash = DeviceInfo.digest(deviceIds.oaid);
            }
            return deviceIds.oaidHash;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取 uuid，失败时返回空串
     */
    public final String getUuid() {
        try {
            return DeviceIds.Holder.INSTANCE.getUuid();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取设备指纹，失败时返回空串
     */
    public final String getDeviceFingerprint() {
        try {
            return DeviceIds.Holder.INSTANCE.getDeviceFingerprint();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * onClick事件：用户点击事件
     *
     * @param eventCode 事件id码
     * @param extraMap  其他信息
     */
    public final void onClick(String eventCode, HashMap<String, Object> extraMap) {
        // A null or empty eventCode is only logged as an error, and nothing is reported.
        if (!TextUtils.isEmpty(eventCode)) {
            EventReport reportBean = new EventReport("click", eventCode);
            // extraMap is attached as given, with no null replacement, unlike onRealTime.
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onClick方法 成功");
        } else {
            LogUtils.error("牛数plus onClick事件上报失败：eventCode为空");
        }
    }

    /**
     * onCustom事件：用户自定义事件，不合法的eventCode不上报
     *
     * @param eventCode 事件id码
     * @param extraMap  其他信息
     */
    public final void onCustom(String eventCode, HashMap<String, Object> extraMap) {
        if (!TextUtils.isEmpty(eventCode)) {
            // Codes accepted by SongKeys.isCustomSong are rejected before any report is built. The
            // rejection is logged at debug level, not as an error.
            if (SongKeys.isCustomSong(eventCode)) {
                LogUtils.debug("牛数plus  调用埋点 onCustom方法 失败  eventCode=" + eventCode + " 不合法");
                return;
            }
            EventReport reportBean = new EventReport("custom", eventCode);
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onCustom方法 成功  eventCode=" + eventCode);
        } else {
            LogUtils.error("牛数plus onCustom事件上报失败：eventCode为空");
        }
    }

    /**
     * onMonitorStart函数：监控事件开始。
     *
     * @param moduleName 上报的自定义监控模块名字，！！！模块名请勿重复
     */
    public final void onMonitorStart(String moduleName) {
        if (!TextUtils.isEmpty(moduleName)) {
            // The timer key is the word monitor followed by the module name. For example, module
            // home uses key monitorhome, which is distinct from a page timer for a page whose id
            // is home.
            TimingUtil.startTiming("monitor" + moduleName);
            LogUtils.debug("牛数plus  调用埋点 onMonitorStart方法 成功");
        } else {
            LogUtils.error("牛数plus onMonitorStart事件上报失败：moduleName为空");
        }
    }

    /**
     * onMonitorEnd：监控事件结束。该函数和onMonitorStart成对使用。
     *
     * @param moduleName 上报的自定义监控模块名字，！！！需要与 onMonitorStart保持一致
     */
    public final void onMonitorEnd(String moduleName, HashMap<String, Object> extraMap) {
        if (!TextUtils.isEmpty(moduleName)) {
            // The event code is always monitor_end, and the module name travels in the module id
            // field rather than as the event code.
            EventReport reportBean = new EventReport("monitor", "monitor_end");
            reportBean.putModuleId(moduleName);
            // The loading time comes from stopping the timer with the same prefixed key, so
            // onMonitorStart must be called earlier with an identical moduleName.
            reportBean.putLoadingTime(TimingUtil.stopTiming("monitor" + moduleName));
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onMonitorEnd方法 成功");
        } else {
            LogUtils.error("牛数plus onMonitorEnd事件上报失败：moduleName为空");
        }
    }

    /**
     * onViewPageStart函数：页面界面显示事件，页面展示时调用
     *
     * @param pageId 发生事件，用户当前或即将跳转到的位置pageId
     */
    public final void onViewPageStart(String pageId) {
        // The page timer is keyed by the bare pageId, and onViewPageEnd stops that same key to get
        // the browse time.
        TimingUtil.startTiming(pageId);
        if (!TextUtils.isEmpty(pageId)) {
            EventReport reportBean = new EventReport("viewpage", "page_start");
            reportBean.putPageId(pageId);
            // Start events always carry an empty extra map, so callers cannot attach extra data to
            // a page start.
            reportBean.putExtraMap(new HashMap<>());
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onViewPageStart方法 成功");
        } else {
            LogUtils.error("牛数plus onViewPage事件上报失败：pageId为空");
        }
    }

    /**
     * onViewPageEnd函数：页面界面消失事件，页面销毁时调用。
     *
     * @param currentPageId 当前界面的pageId ！！！需要与 onViewPageStart保持一致
     * @param sourcePageId  跳转到当前位置的时候的pageId
     */
    public final void onViewPageEnd(String currentPageId, String sourcePageId, HashMap<String, Object> extraMap) {
        if (!TextUtils.isEmpty(currentPageId)) {
            EventReport reportBean = new EventReport("viewpage", "page_end");
            reportBean.putPageId(currentPageId);
            // sourcePageId is attached without any check. Only currentPageId decides whether the
            // event is reported.
            reportBean.putSourcePageId(sourcePageId);
            // The browse time is measured from the onViewPageStart call that used the same id.
            reportBean.putBrowseTime(TimingUtil.stopTiming(currentPageId));
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onViewPageEnd方法 成功");
        } else {
            LogUtils.error("牛数plus onViewPageEnd事件上报失败：pageId为空");
        }
    }

    /**
     * onShow事件：展示
     *
     * @param eventCode 事件id码
     * @param extraMap  其他信息
     */
    public final void onShow(String eventCode, HashMap<String, Object> extraMap) {
        if (!TextUtils.isEmpty(eventCode)) {
            EventReport reportBean = new EventReport("show", eventCode);
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onShow方法 成功");
        } else {
            LogUtils.error("牛数plus onShow事件上报失败：eventCode为空");
        }
    }

    /**
     * onSlide事件：滑动
     *
     * @param extraMap 其他信息
     */
    public final void onSlide(String eventCode, HashMap<String, Object> extraMap) {
        if (!TextUtils.isEmpty(eventCode)) {
            // The flow matches onClick, with category slide.
            EventReport reportBean = new EventReport("slide", eventCode);
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onSlide方法 成功");
        } else {
            LogUtils.error("牛数plus onSlide事件上报失败：eventCode为空");
        }
    }

    /**
     * onSocialGame事件
     *
     * @param extraMap 其他信息
     */
    public final void onSocialGame(String eventCode, HashMap<String, Object> extraMap) {
        if (!TextUtils.isEmpty(eventCode)) {
            // The flow matches onClick, with category social_game.
            EventReport reportBean = new EventReport("social_game", eventCode);
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onSocialGame方法 成功  eventCode=" + eventCode);
        } else {
            LogUtils.error("牛数plus onSocialGame事件上报失败：eventCode为空");
        }
    }

    /**
     * onGame事件：同SocialGame
     */
    public final void onGame(String eventCode, HashMap<String, Object> extraMap) {
        if (!TextUtils.isEmpty(eventCode)) {
            // The flow matches onSocialGame, with category game instead of social_game.
            EventReport reportBean = new EventReport("game", eventCode);
            reportBean.putExtraMap(extraMap);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onGame方法 成功  eventCode=" + eventCode);
        } else {
            LogUtils.error("牛数plus onGame事件上报失败：eventCode为空");
        }
    }

    /**
     * onAdShow事件：广告展示。
     *
     * @param extraMap 其他信息
     */
    public final void onAdShow(HashMap<String, Object> extraMap) {
        // The advert methods have no input check. The category is advert, the event code is fixed
        // per method, and only the extra map differs between calls.
        EventReport reportBean = new EventReport("advert", "ad_show");
        reportBean.putExtraMap(extraMap);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onAdShow方法 成功");
    }

    /**
     * onAdRequest事件：广告请求。
     *
     * @param extraMap 上报的扩展数据
     */
    public final void onAdRequest(HashMap<String, Object> extraMap) {
        EventReport reportBean = new EventReport("advert", "ad_request");
        reportBean.putExtraMap(extraMap);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onAdRequest方法 成功");
    }

    /**
     * onAdRequestResult事件：广告请求结果。
     *
     * @param extraMap 上报的扩展数据
     */
    public final void onAdRequestResult(HashMap<String, Object> extraMap) {
        EventReport reportBean = new EventReport("advert", "ad_request_result");
        reportBean.putExtraMap(extraMap);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onAdRequestResult方法 成功");
    }

    /**
     * onAdFinish事件：广告完成。
     *
     * @param extraMap 其他信息
     */
    public final void onAdFinish(HashMap<String, Object> extraMap) {
        EventReport reportBean = new EventReport("advert", "ad_finish");
        reportBean.putExtraMap(extraMap);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onAdFinish方法 成功");
    }

    /**
     * onAdClose事件：广告关闭。
     *
     * @param extraMap 其他信息
     */
    public final void onAdClose(HashMap<String, Object> extraMap) {
        EventReport reportBean = new EventReport("advert", "ad_close");
        reportBean.putExtraMap(extraMap);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onAdClose方法 成功");
    }

    /**
     * onAdClick事件：广告点击。
     *
     * @param extraMap 其他信息
     */
    public final void onAdClick(HashMap<String, Object> extraMap) {
        EventReport reportBean = new EventReport("advert", "ad_click");
        reportBean.putExtraMap(extraMap);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onAdClick方法 成功");
    }

    /**
     * onPaySuccess支付成功事件。焦点在于支付金额的上报。
     *
     * @param money    支付成功的金额
     * @param extraMap 其他信息
     */
    @Deprecated
    public final void onPaySuccess(float money, HashMap<String, Object> extraMap) {

        // The caller's map is reused, not copied. The amount, unit and currency keys are written
        // into it and overwrite any entries with the same names, and a null map is replaced by a
        // new one.
        HashMap<String, Object> extra;
        if (extraMap == null) {
            extra = new HashMap<>();
        } else {
            extra = extraMap;
        }
        // The float amount is stored as a boxed Float.
        extra.put("pay_success_amount", money);
        extra.put("unit", "元");
        extra.put("currency", "RMB");
        // Payments go under category custom with code pay_success plus a display event name. This
        // path does not go through the SongKeys check that onCustom applies.
        EventReport reportBean = new EventReport("custom", "pay_success");
        reportBean.putExtraMap(extra);
        reportBean.putEventName("支付成功");
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onPaySuccess方法 成功");

    }

    /**
     * onRealTime事件：实时事件
     *
     * @param eventCode 事件id码
     */
    public final void onRealTime(String eventCode, HashMap<String, Object> map) {
        if (!TextUtils.isEmpty(eventCode)) {
            HashMap<String, Object> extra;
            // A null map is replaced by an empty one before it is attached.
            if (map != null) {
                extra = map;
            } else {
                extra = new HashMap<>();
            }
            EventReport reportBean = new EventReport("real_time", eventCode);
            reportBean.putExtraMap(extra);
            EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
            LogUtils.debug("牛数plus  调用埋点 onRealTime方法 成功");
        } else {
            LogUtils.error("牛数plus onRealTime事件上报失败：eventCode为空");
        }
    }

    /**
     * onLogin事件：用户登录事件。
     *
     * @param extraMap 其他信息
     */
    public final void onLogin(HashMap<String, Object> extraMap) {
        // Login and register are fixed custom events with a display name, and they also bypass the
        // SongKeys check in onCustom.
        EventReport reportBean = new EventReport("custom", "login");
        reportBean.putExtraMap(extraMap);
        reportBean.putEventName("登录");
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onLogin方法 成功");
    }

    /**
     * onRegister事件：用户注册事件。
     *
     * @param extraMap 其他信息
     */
    public final void onRegister(HashMap<String, Object> extraMap) {
        EventReport reportBean = new EventReport("custom", "register");
        reportBean.putExtraMap(extraMap);
        reportBean.putEventName("注册");
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onRegister方法 成功");
    }

    /**
     * onGrand事件：权限申请事件
     *
     * @param permissionType 权限类型
     * @param isGrand        是否同意授权
     */
    public final void onGrand(PermissionType permissionType, boolean isGrand) {
        // A fresh map is passed, so this overload never writes into a map owned by a caller.
        onGrand(permissionType, isGrand, new HashMap<>());
    }


    /**
     * onGrand事件：权限申请事件
     *
     * @param isGrand     是否同意授权
     * @param permissionType 权限类型
     * @param extraMap    其他信息
     */
    public final void onGrand(PermissionType permissionType, boolean isGrand, HashMap<String, Object> extraMap) {

        // A map supplied by the caller receives the permission keys directly, and a null map is
        // swapped for a new one.
        HashMap<String, Object> extra;
        if (extraMap == null) {
            extra = new HashMap<>();
        } else {
            extra = extraMap;
        }

        if (permissionType != null) {
            extra.put("permission", permissionType.getPermissionsType());
            // The grant result is encoded as the string 1 when granted and 0 when denied.
            extra.put("permission_result", isGrand ? "1" : "0");
            extra.put("permission_description", permissionType.getPermissionsDescription());
            // The map-only overload does the actual reporting, including the network refresh.
            onGrand(extra);
        } else {
            // A null permission type reports nothing, even when extraMap already holds data.
            LogUtils.error("牛数plus onGrand事件上报失败：XNPermissionType为null");
        }
    }

    /**
     * onGrand事件：权限申请事件
     *
     * @param extraMap 其他信息
     */
    @Deprecated
    public final void onGrand(HashMap<String, Object> extraMap) {

        //已有电话权限时重新读取网络类型
        if (DeviceInfo.hasPhonePermission()) {
            // When phone permission is held, the network type is read again and stored on the
            // shared SdkConfig if one exists. Without a config, the value is only logged.
            String networkType = DeviceInfo.getNetworkType();
            LogUtils.debug("读取手机phone授权之后 网络类型是" + networkType);
            SdkConfig config = AnalyticsSdk.getInstance().getConfig();
            if (config != null) {
                config.networkType = networkType;
            }
        }

        // Every grant event uses category grant and code app_grant. The permission details travel
        // only in the extra map.
        EventReport reportBean = new EventReport("grant", "app_grant");
        reportBean.putEventName("授权");
        reportBean.putExtraMap(extraMap);
        EventReporter.getInstance().addEvent(false, DeviceInfo.getReportType(reportBean), reportBean);
        LogUtils.debug("牛数plus  调用埋点 onGrand方法 成功");
    }


}
