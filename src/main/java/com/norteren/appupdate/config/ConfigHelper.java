/*
 * Holds the upgrade state that the update flow shares through one lazily created instance: the
 * latest server response, the app code, whether the check was started by the user, and the
 * download entry state. It builds the APK file path from these values. When the in-memory response
 * is empty, it restores it from CacheUtils. It also decides, from cached hint modes and
 * timestamps, whether the reminder dialog should be suppressed for the current version.
 */
package com.norteren.appupdate.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.common.upgrade.bean.UpgradeResponseDataEntity;
import com.norteren.appupdate.constant.Constants;
import com.norteren.appupdate.utils.DownloadUtil;

import unnamed.CacheUtils;

/**
 * 配置信息
 */
public class ConfigHelper {

    /**
     * Parses the cached response JSON in getUpgradeResponseDataEntity.
     */
    public Gson gson = new Gson();
    // 升级响应实体类
    public UpgradeResponseDataEntity mUpgradeResponseDataEntity;

    // 是否为用户手动操作
    public boolean isUserManualCheck = false;

    /**
     * Null until setAppCode runs, and string concatenation then writes the text null into the file
     * names and cache keys built from it.
     */
    public @NonNull String appCode;

    /**
     * The JVM creates the instance when ConfigHolder is first initialized, which happens on the
     * first call here, so no locking is needed.
     */
    public static ConfigHelper getInstance() {
        return ConfigHolder.INSANCE;
    }

    public void setConfig(UpgradeResponseDataEntity data) {
        // Replaces the in-memory response only and writes nothing to CacheUtils, so the cached
        // copy that getUpgradeResponseDataEntity falls back to is not updated here.
        mUpgradeResponseDataEntity = data;
    }

    /**
     * 判断新安装包是否存在
     *
     * @return true：存在； false：不存在
     */
    public boolean existNewApk() {
        long curFileSize = DownloadUtil.getCurFileSize();
        // True exactly when DownloadUtil.getCurFileSize() returns -1; any other value, including
        // 0, gives false.
        return -1 == curFileSize ? true : false;
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * 获取当前下载安装包的存储路径
     */
    public String getCurFilePath() {
        // Builds appCode_V<versionName>_<channelId>.apk, for example app code demo, version 2.1.0
        // and channel 7 give demo_V2.1.0_7.apk. It reads the field directly, without the cache
        // fallback, so a null response throws NullPointerException.
        String appname = getAppCode()
                + "_V" + mUpgradeResponseDataEntity.getNewVersionName()
                + "_" + mUpgradeResponseDataEntity.getChannelId() + ".apk";

        return DownloadUtil.DOWNLOAD_PATH_APK + appname;
    }

    /**
     * 获取当前下载安装包存储路径的MD5值
     *
     * @return MD5字符串
     */
    public String getCurFilePathMd5() {
        String appname = getAppCode()
                + "_V" + mUpgradeResponseDataEntity.getNewVersionName()
                + "_" + mUpgradeResponseDataEntity.getChannelId() + ".apk";

        // Uses the same file name as getCurFilePath but appends the string
        // DownloadUtil.getMD5String makes from it, so the two methods give different paths for the
        // same version.
        return DownloadUtil.DOWNLOAD_PATH_APK
                + DownloadUtil.getMD5String(appname);
    }

    /**
     * Download entry state written by VersionUpdateHelper.setStepDownloadApk and read by
     * downloadApkByNetworkState; it is 0 until first set.
     */
    public int getDynamicNetBeforeState() {
        return dynamicNetBeforeState;
    }

    /**
     * 获取最新的升级信息
     */
    public UpgradeResponseDataEntity getUpgradeResponseDataEntity() {
        // 防止内存回收
        if (null == mUpgradeResponseDataEntity) {
            // 可用来判断内存回收的点
            String interfaceBackStr = CacheUtils.getInstance().getString(
                    Constants.UPGRADE_RESPONSE_DATA_ENTITY_KEY, "");
            if (TextUtils.isEmpty(interfaceBackStr)) {
                // The empty entity is returned without being stored, so the next call reads the
                // cache again.
                return new UpgradeResponseDataEntity();
            } else {
                // The parsed entity is kept in the field, so later calls skip the cache.
                mUpgradeResponseDataEntity = gson.fromJson(interfaceBackStr,
                        UpgradeResponseDataEntity.class);
            }
        }
        return mUpgradeResponseDataEntity;
    }


    /**
     * 是否更新
     */
    public boolean isUpdate() {
        return false;
    }

    /**
     * 是否强制更新
     */
    public boolean isForcedUpdate() {
        // Reads the field without the cache fallback, so this is false until setConfig or
        // getUpgradeResponseDataEntity has filled it; only the value 1 counts as forced.
        if (null != mUpgradeResponseDataEntity
                && 1 == mUpgradeResponseDataEntity.getForcedUpdate()) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isUserManualCheck() {
        return isUserManualCheck;
    }

    public void setUserManualCheck(boolean isUserManualCheck) {
        this.isUserManualCheck = isUserManualCheck;
    }

    public void setAppCode(@NonNull String appCode) {
        this.appCode = appCode;
    }

    /**
     * 判断在有效提示时间范围内
     */
    public boolean withinRemindCycle() {
        if (mUpgradeResponseDataEntity == null) {
            return false;
        }

        try {
            // VersionUpdateHelper.nextTime writes 1 under appCode_versionCode when the user
            // declines. While the default is still stored, this version was never declined, so the
            // reminder is not suppressed.
            int showFlag = CacheUtils.getInstance().getInt(
                    getAppCode() + "_" + mUpgradeResponseDataEntity.getNewVersionCode(),
                    Constants.DEFAULT_SHOW_FLAG);
            if (Constants.DEFAULT_SHOW_FLAG == showFlag) {
                return false;
            }

            // The hint mode is written by saveNextHintTime (CURRENT_HINT_VALUE with HINT_TIME_KEY)
            // or by refuseDialog (NEXT_HINT_VALUE with NEXT_HINT_TIME_KEY), and it selects both
            // the timestamp and the cycle fields used below.
            int hintVaule = CacheUtils.getInstance().getInt(
                    Constants.CHECK_HINT_TIME_KEY, 0);
            long currTime = System.currentTimeMillis();
            // 以前提示
            if (Constants.CURRENT_HINT_VALUE == hintVaule) {
                int remindCycleVaule = mUpgradeResponseDataEntity.getRemindCycle();
                if (remindCycleVaule == 1) {
                    // 每次收到新的版本信息都提示
                    return false;
                } else if (remindCycleVaule == 2) {
                    // 每天只提示一次：距上次提醒已满一天则不在周期内
                    long hintTime = CacheUtils.getInstance().getLong(
                            Constants.HINT_TIME_KEY, 0);
                    // A missing timestamp defaults to 0, which makes the elapsed time huge, so the
                    // reminder is shown again.
                    if ((currTime - hintTime) >= Constants.MS_EVERYDAY) {
                        return false;
                    }
                } else if (remindCycleVaule == 3) {
                    // 几天只提示一次：距上次提醒已满设定天数则不在周期内
                    long hintTime = CacheUtils.getInstance().getLong(
                            Constants.HINT_TIME_KEY, 0);
                    // Example: with a remind day of 3 and the last hint 50 hours ago, 50 h is
                    // below 72 h, so control falls through to the final return true.
                    if ((currTime - hintTime) >= mUpgradeResponseDataEntity.getRemindCycleDay()
                            * Constants.MS_EVERYDAY) {
                        return false;
                    }
                } else if (remindCycleVaule == 4) {
                    // 该版本只提示一次
                    return true;
                }

            } else if (Constants.NEXT_HINT_VALUE == hintVaule) {
                // 下次提示
                int nextRemindCycleVaule = mUpgradeResponseDataEntity.getNextRemindCycle();
                if (nextRemindCycleVaule == 1) {
                    // 每次收到新的版本信息都提示
                    return false;
                } else if (nextRemindCycleVaule == 2) {
                    // 每天只提示一次：距上次提醒已满一天则不在周期内
                    long hintTime = CacheUtils.getInstance().getLong(
                            Constants.NEXT_HINT_TIME_KEY, 0);
                    if (currTime - hintTime >= Constants.MS_EVERYDAY) {
                        return false;
                    }
                } else if (nextRemindCycleVaule == 3) {
                    // 几天只提示一次：距上次提醒已满设定天数则不在周期内
                    long hintTime = CacheUtils.getInstance().getLong(
                            Constants.NEXT_HINT_TIME_KEY, 0);
                    if (currTime - hintTime >= mUpgradeResponseDataEntity.getNextRemindCycleDay()
                            * Constants.MS_EVERYDAY) {
                        return false;
                    }
                } else if (nextRemindCycleVaule == 4) {
                    // 该版本只提示一次
                    return true;
                }
            } else {
                // A hint mode matching neither constant lets the reminder show.
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when a time window has not yet elapsed, when a cycle value lies outside 1 to 4,
        // or after an exception, and each of these keeps the reminder suppressed.
        return true;
    }

    public int dynamicNetBeforeState;

    public void setDynamicNetBeforeState(int dynamicNetBeforeState) {
        this.dynamicNetBeforeState = dynamicNetBeforeState;
    }


    static class ConfigHolder {
        /**
         * Created when ConfigHolder is initialized, which getInstance triggers.
         */
        public static ConfigHelper INSANCE = new ConfigHelper();

        public ConfigHolder() {
        }
    }

    /**
     * Private, so instances come only from ConfigHolder.
     */
    private ConfigHelper() {

    }
}
