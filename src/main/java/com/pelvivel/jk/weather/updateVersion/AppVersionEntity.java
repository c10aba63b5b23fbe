/*
 * Carries an app update description, covering version, apk name and size, download address, texts
 * and flags. It is Parcelable so it can travel as an Intent extra, which is how
 * DownloadIntentService receives it. writeToParcel and the Parcel constructor move the thirteen
 * fields in one fixed order with matching int and String types, and the two must change together.
 * CREATOR builds instances through AppVersionCreator. The getters at the end are alternate names
 * that return versionCode, versionName, forceUpdate and description.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppVersionCreator;

/**
 * 版本升级对象
 */
public class AppVersionEntity implements Parcelable {

    public int versionCode;// 升级版本号
    public String versionName;// 升级版本名称
    public int fileSize;// 版本大小
    public int updateType;
    public String apkName;// Apk名称
    public int apkSize;// apk大小
    public String downloadUrl;// apk下载地址
    public String description;// 升级描述
    public int forceUpdate;
    public String title;// 弹框提示标题
    public int targetVersion;
    /**
     * DownloadIntentService treats both 0 and 1 as requiring Wi‑Fi, so any other value allows a
     * download on any network.
     */
    public int wifiOnly;
    public int notifyDay;// 手动关闭弹框后不再提示的天数

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }


    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkSize(int apkSize) {
        this.apkSize = apkSize;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getApkName() {
        return apkName;
    }

    public int getApkSize() {
        return apkSize;
    }

    public int getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(int targetVersion) {
        this.targetVersion = targetVersion;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor field for field. A swap or
        // an extra write shifts every later value, for example putting apkName's text into
        // downloadUrl.
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeInt(fileSize);
        dest.writeInt(updateType);
        dest.writeString(apkName);
        dest.writeInt(apkSize);
        dest.writeString(downloadUrl);
        dest.writeString(description);
        dest.writeInt(forceUpdate);
        dest.writeString(title);
        dest.writeInt(targetVersion);
        dest.writeInt(wifiOnly);
        dest.writeInt(notifyDay);

    }

    /**
     * Reads in exactly the sequence writeToParcel writes. Strings written as null come back as
     * null.
     */
    public AppVersionEntity(Parcel source) {
        versionCode = source.readInt();
        versionName = source.readString();
        fileSize = source.readInt();
        updateType = source.readInt();
        apkName = source.readString();
        apkSize = source.readInt();
        downloadUrl = source.readString();
        description = source.readString();
        forceUpdate = source.readInt();
        title = source.readString();
        targetVersion = source.readInt();
        wifiOnly = source.readInt();
        notifyDay = source.readInt();
    }

    /**
     * Leaves ints at 0 and strings null. A wifiOnly of 0 means DownloadIntentService will only
     * download over Wi‑Fi.
     */
    public AppVersionEntity() {
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AppVersionEntity> CREATOR = new AppVersionCreator();

    public void setWifiOnly(int wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public int getWifiOnly() {
        return wifiOnly;
    }

    public int getNotifyDay() {
        return notifyDay;
    }

    /**
     * Returns the same value as getVersionCode.
     */
    public int getVersionSerialNo() {
        return versionCode;
    }

    public String getVersionNo() {
        return versionName;
    }

    /**
     * Returns the same value as getForceUpdate, and getChangeDesc below likewise mirrors
     * getDescription.
     */
    public int getForcedUpdate() {
        return forceUpdate;
    }

    public String getChangeDesc() {
        return description;
    }
}
