/*
 * Parcelable request for an upgrade check holding six strings: device type, app id, channel id,
 * version code, version name and BID. UpgradeManager.checkUpgrade builds it through the
 * six-argument constructor and passes it to UpgradeSdk.requestUpgrade. writeToParcel and the
 * Parcel constructor handle the fields in that same order, which is also the declaration order.
 */
package com.common.upgrade.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * @Package: com.common.upgrade.bean
 * @ClassName: UpgradeRequestEntity
 * @Description: 请求实体
 */
public class UpgradeRequestEntity implements Parcelable{
    @NonNull private String deviceType;
    @NonNull private String appId;
    @NonNull private String channelId;
    @NonNull private String versionCode;
    @NonNull private String versionName;
    @NonNull private String BID;

    /**
     * Android uses CREATOR to rebuild requests from a Parcel through the Parcel constructor.
     */
    public static final Creator<UpgradeRequestEntity> CREATOR = new Creator<UpgradeRequestEntity>() {
        @Override
        public UpgradeRequestEntity createFromParcel(Parcel source) {
            return new UpgradeRequestEntity(source);
        }

        @Override
        public UpgradeRequestEntity[] newArray(int size) {
            return new UpgradeRequestEntity[size];
        }
    };

    /**
     * Leaves every field null, so each getter returns null despite its annotation until the
     * matching setter runs.
     */
    public UpgradeRequestEntity() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them; swapping any two would silently
     * exchange values, such as appId and channelId.
     */
    public UpgradeRequestEntity(Parcel source) {
        deviceType = source.readString();
        appId = source.readString();
        channelId = source.readString();
        versionCode = source.readString();
        versionName = source.readString();
        BID = source.readString();
    }

    /**
     * Parameter order matches field order; checkUpgrade relies on it by passing "0" first and the
     * RandomPercent value last as BID.
     */
    public UpgradeRequestEntity(@NonNull String deviceType, @NonNull String appId, @NonNull String channelId, @NonNull String versionCode, @NonNull String versionName, @NonNull String BID) {
        this.deviceType = deviceType;
        this.appId = appId;
        this.channelId = channelId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.BID = BID;
    }

    @NonNull public String getDeviceType() {
        return this.deviceType;
    }

    @NonNull public String getAppId() {
        return this.appId;
    }

    @NonNull public String getChannelId() {
        return this.channelId;
    }

    @NonNull public String getVersionCode() {
        return this.versionCode;
    }

    @NonNull public String getVersionName() {
        return this.versionName;
    }

    @NonNull public String getBID() {
        return this.BID;
    }

    public void setDeviceType(@NonNull String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    public void setChannelId(@NonNull String channelId) {
        this.channelId = channelId;
    }

    public void setVersionCode(@NonNull String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(@NonNull String versionName) {
        this.versionName = versionName;
    }

    public void setBID(@NonNull String BID) {
        this.BID = BID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor; a new field has to be written here and read there at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceType);
        dest.writeString(appId);
        dest.writeString(channelId);
        dest.writeString(versionCode);
        dest.writeString(versionName);
        dest.writeString(BID);
    }
}
