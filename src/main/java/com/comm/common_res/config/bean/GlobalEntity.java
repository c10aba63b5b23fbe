/*
 * Gson model for the "global" section of the remote config. Each private field is bound to a
 * snake_case JSON key by @SerializedName and exposed through a getter, and most fields also have a
 * setter. AppConfigMgr reads these getters through its lazy loader, so when parsing fails or a key
 * is missing, the values it sees are Java defaults: 0 for numbers and null for strings. Only the
 * start hot time gets a substitute, 60, applied in AppConfigMgr.
 */
package com.comm.common_res.config.bean;

import com.google.gson.annotations.SerializedName;

public class GlobalEntity {



    /**
     * 锁屏类型
     */
    @SerializedName("lock_type")
    private int lockType;


    /**
     * 新闻类型
     */
    @SerializedName("news_type")
    private int newsType;

    /**
     * app版本号
     * - 类型：number
     */
    @SerializedName("version_code")
    private int versionCode;

    /**
     * Filled from "push_pop_time"; an absent key leaves 0. AppConfigMgr.getPushPopTime passes it
     * through unchanged.
     */
    @SerializedName("push_pop_time")
    private int pushPopTime;
    /**
     * 官方邮箱
     * - 类型：string
     */
    @SerializedName("app_email")
    private String appEmail;

    /**
     * qq群key
     * - 类型：string
     */
    @SerializedName("qq_group_key")
    private String qqGroupKey;

    /**
     * qq群号
     * - 类型：string
     */
    @SerializedName("qq_group_number")
    private String qqGroupNumber;

    /**
     * 微信公众号
     * - 类型：string
     */
    @SerializedName("weichat_public_account")
    private String weichatPublicAccount;

    /**
     * 天气数据源
     * - 类型：string
     */
    @SerializedName("weather_data_source")
    private String weatherDataSource;

    /**
     * 天气官网
     * - 类型：string
     */
    @SerializedName("weather_website")
    private String weatherWebsite;

    /**
     *  广告刷新时间
     * - 类型：number
     */
    @SerializedName("ad_refesh_time")
    private int adRefeshTime;

    /**
     * 配置刷新时间
     * - 类型：number
     */
    @SerializedName("config_refesh_time")
    private int configRefeshTime;

    /**
     *  天气刷新时间
     *  - 类型：number
     */
    @SerializedName("weather_refesh_time")
    private int weatherRefeshTime;

    /**
     * 悬浮窗权限周期
     * - 类型：number
     */
    @SerializedName("suspended_dialog_interval_day")
    private int suspendedDialogIntervalDay;

    /**
     * 位置权限周期
     * - 类型：number
     */
    @SerializedName("location_dialog_interval_day")
    private int locationDialogIntervalDay;

    /**
     * 启动时请求权限次数
     * - 类型：number
     */
    @SerializedName("start_permission_num")
    private int startPermissionNum;

    /**
     * 热启动时间
     * - 类型：number
     */
    @SerializedName("start_hot_time")
    private int startHotTime;



    /**
     * 广告过期时间
     * - 类型：number
     */
    @SerializedName("ad_expire_time")
    private int adExpireTime;

    /**
     * 开通权限提示弹框周期
     * - 类型：number
     */
    @SerializedName("notify_dialog_interval_day")
    private int notifyDialogIntervalDay;

    /**
     * 锁屏卡片刷新时间
     * - 类型：number
     */
    @SerializedName("lock_card_refesh_time")
    private int lockCardRefeshTime;

    /**
     * 锁屏广告刷新时间
     * - 类型：number
     */
    @SerializedName("lock_ad_refesh_time")
    private int lockAdRefeshTime;

    /**
     * Filled from "lock_card_refesh_time"; the default is 0 when absent.
     */
    public int getLockCardRefeshTime() {
        return lockCardRefeshTime;
    }

    /**
     * Filled from "lock_ad_refesh_time"; the default is 0 when absent.
     */
    public int getLockAdRefeshTime() {
        return lockAdRefeshTime;
    }

    public void setLockCardRefeshTime(int lockCardRefeshTime) {
        this.lockCardRefeshTime = lockCardRefeshTime;
    }

    public void setLockAdRefeshTime(int lockAdRefeshTime) {
        this.lockAdRefeshTime = lockAdRefeshTime;
    }




    /**
     * Returned as-is by AppConfigMgr.getLockType. The value is 0 when the key is absent or the
     * config failed to load.
     */
    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    /**
     * Returned as-is by AppConfigMgr.getNewsType. The value is 0 when absent.
     */
    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    /**
     * Holds the server-side "version_code" value; no comparison with the installed app is done
     * here.
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Null when "app_email" is absent, so callers that display it must handle null.
     */
    public String getAppEmail() {
        return appEmail;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public String getQqGroupNumber() {
        return qqGroupNumber;
    }

    /**
     * This field has no setter, so it can only be filled by deserialization.
     */
    public String getWeichatPublicAccount() {
        return weichatPublicAccount;
    }

    public String getWeatherDataSource() {
        return weatherDataSource;
    }

    public String getWeatherWebsite() {
        return weatherWebsite;
    }

    /**
     * Returned as-is by AppConfigMgr.getAdRefeshTime. A missing key yields 0, and no minimum is
     * enforced here.
     */
    public int getAdRefeshTime() {
        return adRefeshTime;
    }

    /**
     * A missing "config_refesh_time" yields 0, with no substitute applied in this class or in
     * AppConfigMgr.
     */
    public int getConfigRefeshTime() {
        return configRefeshTime;
    }

    public int getWeatherRefeshTime() {
        return weatherRefeshTime;
    }

    /**
     * A missing key yields 0; no default interval is applied anywhere in this class.
     */
    public int getSuspendedDialogIntervalDay() {
        return suspendedDialogIntervalDay;
    }

    public int getLocationDialogIntervalDay() {
        return locationDialogIntervalDay;
    }

    /**
     * A missing key yields 0. Unlike GlobalConfigBean.start_request_permission_times, this field
     * has no initializer of 3.
     */
    public int getStartPermissionNum() {
        return startPermissionNum;
    }

    /**
     * Returns the raw value. AppConfigMgr.getStartHotTime replaces any value of 0 or less with 60.
     */
    public int getStartHotTime() {
        return startHotTime;
    }

    /**
     * Read through AppConfigMgr.getAdExpireTime. The value is 0 when "ad_expire_time" is absent.
     */
    public int getAdExpireTime() {
        return adExpireTime;
    }

    /**
     * Filled from "notify_dialog_interval_day"; the value is 0 when absent.
     */
    public int getNotifyDialogIntervalDay() {
        return notifyDialogIntervalDay;
    }

    /**
     * Setters store values without validation, so negative numbers and null strings are kept as
     * given.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setAppEmail(String appEmail) {
        this.appEmail = appEmail;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public void setQqGroupNumber(String qqGroupNumber) {
        this.qqGroupNumber = qqGroupNumber;
    }

    public void setWeatherDataSource(String weatherDataSource) {
        this.weatherDataSource = weatherDataSource;
    }

    public void setWeatherWebsite(String weatherWebsite) {
        this.weatherWebsite = weatherWebsite;
    }

    public void setAdRefeshTime(int adRefeshTime) {
        this.adRefeshTime = adRefeshTime;
    }

    public void setConfigRefeshTime(int configRefeshTime) {
        this.configRefeshTime = configRefeshTime;
    }

    public void setWeatherRefeshTime(int weatherRefeshTime) {
        this.weatherRefeshTime = weatherRefeshTime;
    }

    public void setSuspendedDialogIntervalDay(int suspendedDialogIntervalDay) {
        this.suspendedDialogIntervalDay = suspendedDialogIntervalDay;
    }

    public void setLocationDialogIntervalDay(int locationDialogIntervalDay) {
        this.locationDialogIntervalDay = locationDialogIntervalDay;
    }

    public void setStartPermissionNum(int startPermissionNum) {
        this.startPermissionNum = startPermissionNum;
    }

    /**
     * Setting 0 or a negative value here still makes AppConfigMgr.getStartHotTime report 60.
     */
    public void setStartHotTime(int startHotTime) {
        this.startHotTime = startHotTime;
    }

    public void setAdExpireTime(int adExpireTime) {
        this.adExpireTime = adExpireTime;
    }

    public void setNotifyDialogIntervalDay(int notifyDialogIntervalDay) {
        this.notifyDialogIntervalDay = notifyDialogIntervalDay;
    }

    public int getPushPopTime() {
        return pushPopTime;
    }

    public void setPushPopTime(int pushPopTime) {
        this.pushPopTime = pushPopTime;
    }
}
