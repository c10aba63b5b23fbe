/*
 * Process-wide holder of the current upgrade state: the server's response entity, appId, upgrade
 * type and downloading flag. getResponseData falls back to the JSON cached in KeyValueStore when
 * memory is empty. The APK path helpers build file names from the appId and the response's version
 * name and channel. shouldRemind combines a per-version skip key with the stored remind type and
 * cycle to decide whether to prompt again.
 */
package com.common.upgrade.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.upgrade.bean.UpgradeResponseDataEntity;
import com.common.upgrade.j.DownloadHelper;
import com.common.upgrade.j.KeyValueStore;
import com.google.gson.Gson;

import app.AppConstants;

public class UpgradeManager {

    /**
     * Used only to rebuild the response entity from its cached JSON.
     */
    private Gson gson;
    private UpgradeResponseDataEntity responseData;
    private int upgradeType;
    @NonNull
    private String appId;

    private boolean downloading;

    private UpgradeManager() {
        gson = new Gson();
        downloading = false;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setResponseData(UpgradeResponseDataEntity responseData) {
        this.responseData = responseData;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * The nested holder class is initialized on the first getInstance call, so the JVM creates the
     * single instance lazily and once.
     */
    public static UpgradeManager getInstance() {
        return UpgradeManagerHolder.instance;
    }

    public static class UpgradeManagerHolder {
        public static UpgradeManager instance = new UpgradeManager();
    }

    public boolean hasNoDownload() {
        long totalSize = DownloadHelper.resolveDownloadedSize();
        // A resolved size of -1 is what this method treats as no download present.
        return -1 == totalSize;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * For appId "A", version name "2.1" and channel "c1", this returns downloadDir plus
     * "A_V2.1_c1.apk"; responseData must already be set.
     */
    public String getApkPath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getAppId());
        stringBuilder.append("_V");
        stringBuilder.append(responseData.getNewVersionName());
        stringBuilder.append("_");
        stringBuilder.append(responseData.getChannelId());
        stringBuilder.append(".apk");
        return DownloadHelper.downloadDir + stringBuilder.toString();
    }

    public String getEncryptedApkPath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getAppId());
        stringBuilder.append("_V");
        stringBuilder.append(responseData.getNewVersionName());
        stringBuilder.append("_");
        stringBuilder.append(responseData.getChannelId());
        stringBuilder.append(".apk");
        // Same name as getApkPath, but the file on disk is named by its MD5 hash.
        String md5Name = DownloadHelper.md5(stringBuilder.toString());

        return DownloadHelper.downloadDir + md5Name;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    /**
     * Falls back to the JSON cached by UpgradeSdk under responseDataKey when the field is empty,
     * and keeps the parsed result.
     */
    public UpgradeResponseDataEntity getResponseData() {
        if (null == responseData) {
            String data = KeyValueStore.getString2(AppConstants.responseDataKey, "");
            if (TextUtils.isEmpty(data)) {
                // The empty entity is returned but not stored, so each later call reads the store
                // again until data has been saved.
                return new UpgradeResponseDataEntity();
            }
            responseData = gson.fromJson(data, UpgradeResponseDataEntity.class);
        }
        return responseData;
    }

    public boolean isForcedUpdate() {
        // Reads only the in-memory field, so this is false until setResponseData or
        // getResponseData has filled it.
        return null != responseData && 1 == responseData.getForcedUpdate();
    }

    public boolean isDownloading() {
        return downloading;
    }

    /**
     * Returns false when no response is held. Otherwise a version marked as skipped never reminds,
     * and the stored remind type chooses which cycle rule applies. Any exception while reading
     * these values makes the method remind.
     */
    public boolean shouldRemind() {
        if (null == responseData) return false;

        try {
        /*
         * if current version has ignored return false
         */
            String onekey = getAppId() + "_" + responseData.getNewVersionCode();
            // The default is the bitwise complement of the flag, so a missing key can never equal
            // noRemindFlag.
            int noRemind = KeyValueStore.getInt(onekey, ~AppConstants.noRemindFlag);
            if (AppConstants.noRemindFlag == noRemind) return false;

        /*
         * remind frequency
         */
            int remindType = KeyValueStore.getInt(AppConstants.remindTypeKey, 0);
            long timeNow = System.currentTimeMillis();
            long lastRemindTime;
            if (AppConstants.remindCycleType == remindType) {   //normal upgrade
                // Cycle 1 never reminds, 2 reminds once a day has passed, 3 reminds after the
                // configured number of days, and any other value always reminds.
                switch (responseData.getRemindCycle()) {
                    case 1:
                        return false;

                    case 2:
                        lastRemindTime = KeyValueStore.getLong(AppConstants.lastRemindTimeKey, 0L);
                        return (timeNow - lastRemindTime) >= AppConstants.millisPerDay;

                    case 3:
                        lastRemindTime = KeyValueStore.getLong(AppConstants.lastRemindTimeKey, 0L);
                        // With remindCycleDay 3 and a last reminder two days ago, 2 days is less
                        // than 3 days, so this returns false.
                        return (timeNow - lastRemindTime) >= responseData.getRemindCycleDay() * AppConstants.millisPerDay;

                    default:
                        return true;
                }
            } else if (AppConstants.nextRemindCycleType == remindType) {   //next upgrade
                switch (responseData.getNextRemindCycle()) {
                    case 1:
                        return false;

                    case 2:
                        lastRemindTime = KeyValueStore.getLong(AppConstants.nextRemindTimeKey, 0L);
                        return (timeNow - lastRemindTime) >= AppConstants.millisPerDay;

                    case 3:
                        lastRemindTime = KeyValueStore.getLong(AppConstants.nextRemindTimeKey, 0L);
                        return (timeNow - lastRemindTime) >= responseData.getNextRemindCycleDay() * AppConstants.millisPerDay;

                    default:
                        return true;
                }
            }
            // A stored remind type that matches neither constant never reminds.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
