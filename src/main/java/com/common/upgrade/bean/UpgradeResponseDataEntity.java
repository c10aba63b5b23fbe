package com.common.upgrade.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Package: com.common.upgrade.bean
 * @ClassName: UpgradeResponseDataEntity
 * @Description: 版本更新返回实体
 */

public class UpgradeResponseDataEntity {

    @NonNull private String newVersionCode; //新版本版本号
    @NonNull private String newVersionName; //新版本名称
    @NonNull private String channelId;
    @NonNull private String downloadUrl;    //新版本下载链接
    @NonNull private String changeDesc;     //版本描述
    /**
     * These flags are ints rather than booleans. This class assigns no meaning to their values and
     * simply carries them.
     */
    private int isOnlyWifi;                 //是否只在wifi下提示升级

    /**
     * 是否前台静默更新
     */
    private int backDownloadHint;

    private int forcedUpdate;               //是否强制更新

    // 提示频率 天
    private int remindCycle;

    //下次提示频率 天
    private int nextRemindCycle;

    /**
     * remindCycleDay and nextRemindCycleDay are long, while remindCycle and nextRemindCycle are
     * int. Keep the types apart when converting.
     */
    private long remindCycleDay;            //已经提示频率天数
    private long nextRemindCycleDay;        //下次更新提示的时间

    private int isRetain;                   //是否允许跳过该版本更新
    @Nullable private String retainDesc;    //保留文案

    private String deviceType; //设备类型

    /**
     * 首页弹窗配置信息
     */
    private String popup;

    /**
     * tag
     */
    private int tag;

    /**
     * Getter for property 'isRetain'.
     *
     * @return Value for property 'isRetain'.
     */
    public int getIsRetain() {
        return isRetain;
    }

    /**
     * 是否只允许wifi更新
     * @return 是否更新
     */
    public int getIsOnlyWifi() {
        return isOnlyWifi;
    }



    /**
     * 是否前台静默更新
     * @return
     */
    public int getBackDownloadHint() {
        return backDownloadHint;
    }

    /**
     * 设置前台静默更新
     * @param backDownloadHint
     */
    public void setBackDownloadHint(int backDownloadHint) {
        this.backDownloadHint = backDownloadHint;
    }

    /**
     * Getter for property 'nextRemindCycle'.
     *
     * @return Value for property 'nextRemindCycle'.
     */
    public int getNextRemindCycle() {
        return nextRemindCycle;
    }

    /**
     * Getter for property 'nextRemindCycleDay'.
     *
     * @return Value for property 'nextRemindCycleDay'.
     */
    public long getNextRemindCycleDay() {
        return nextRemindCycleDay;
    }

    /**
     * Getter for property 'remindCycleDay'.
     *
     * @return Value for property 'remindCycleDay'.
     */
    public long getRemindCycleDay() {
        return remindCycleDay;
    }

    /**
     * Getter for property 'retainDesc'.
     *
     * @return Value for property 'retainDesc'.
     */
    @Nullable public String getRetainDesc() {
        return retainDesc;
    }

    /**
     * 该版本是否为强制更新
     * @return 强制更新字段数值
     */
    public int getForcedUpdate() {
        return forcedUpdate;
    }



    /**
     * Getter for property 'remindCycle'.
     *
     * @return Value for property 'remindCycle'.
     */
    public int getRemindCycle() {
        return remindCycle;
    }

    public void setNextRemindCycle(int nextRemindCycle) {
        this.nextRemindCycle = nextRemindCycle;
    }

    /**
     * Setter for property 'nextRemindCycleDay'.
     *
     * @param nextRemindCycleDay Value to set for property 'nextRemindCycleDay'.
     */
    public void setNextRemindCycleDay(long nextRemindCycleDay) {
        this.nextRemindCycleDay = nextRemindCycleDay;
    }

    public void setForcedUpdate(int forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    /**
     * Setter for property 'remindCycleDay'.
     *
     * @param remindCycleDay Value to set for property 'remindCycleDay'.
     */
    public void setRemindCycleDay(long remindCycleDay) {
        this.remindCycleDay = remindCycleDay;
    }

    /**
     * Setter for property 'isRetain'.
     *
     * @param isRetain Value to set for property 'isRetain'.
     */
    public void setIsRetain(int isRetain) {
        this.isRetain = isRetain;
    }

    public void setIsOnlyWifi(int isOnlyWifi) {
        this.isOnlyWifi = isOnlyWifi;
    }

    /**
     * Setter for property 'remindCycle'.
     *
     * @param remindCycle Value to set for property 'remindCycle'.
     */
    public void setRemindCycle(int remindCycle) {
        this.remindCycle = remindCycle;
    }

    /**
     * Setter for property 'retainDesc'.
     *
     * @param retainDesc Value to set for property 'retainDesc'.
     */
    public void setRetainDesc(@Nullable String retainDesc) {
        this.retainDesc = retainDesc;
    }

    @Override
    public String toString() {
        // Lists every field except remindCycleDay and nextRemindCycleDay. Because each entry
        // starts with a separator, the output begins with "{,".
        return "UpgradeResponseDataEntity{" +
         ", newVersionCode='" + newVersionCode + '\'' +
         ", newVersionName='" + newVersionName + '\'' +
         ", channelId='" + channelId + '\'' +
         ", downloadUrl='" + downloadUrl + '\'' +
         ", changeDesc='" + changeDesc + '\'' +
         ", isOnlyWifi=" + isOnlyWifi +
         ", backDownloadHint=" + backDownloadHint +
         ", forcedUpdate=" + forcedUpdate +
         ", remindCycle=" + remindCycle +
         ", nextRemindCycle=" + nextRemindCycle +
         ", isRetain=" + isRetain +
         ", retainDesc='" + retainDesc + '\'' +
         ", deviceType='" + deviceType + '\'' +
         ", popup='" + popup + '\'' +
         ", tag=" + tag +
                '}';
    }


    /**
     * Setter for property 'newVersionCode'.
     *
     * @param newVersionCode Value to set for property 'newVersionCode'.
     */
    public void setNewVersionCode(@NonNull String newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    /**
     * Setter for property 'newVersionName'.
     *
     * @param newVersionName Value to set for property 'newVersionName'.
     */
    public void setNewVersionName(@NonNull String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public void setChannelId(@NonNull String channelId) {
        this.channelId = channelId;
    }

    /**
     * Setter for property 'downloadUrl'.
     *
     * @param downloadUrl Value to set for property 'downloadUrl'.
     */
    public void setDownloadUrl(@NonNull String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Setter for property 'changeDesc'.
     *
     * @param changeDesc Value to set for property 'changeDesc'.
     */
    public void setChangeDesc(@NonNull String changeDesc) {
        this.changeDesc = changeDesc;
    }


    /**
     * Getter for property 'deviceType'.
     *
     * @return Value for property 'deviceType'.
     */
    public String getDeviceType() {
        return this.deviceType;
    }

    /**
     * Setter for property 'deviceType'.
     *
     * @param deviceType Value to set for property 'deviceType'.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }



    public String getPopup() {
        return popup;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Getter for property 'changeDesc'.
     *
     * @return Value for property 'changeDesc'.
     */
    @NonNull public String getChangeDesc() {
        // Returns the raw field, which is null if never set, despite the annotation.
        return changeDesc;
    }

    /**
     * Getter for property 'newVersionCode'.
     *
     * @return Value for property 'newVersionCode'.
     */
    @NonNull public String getNewVersionCode() {
        return newVersionCode;
    }

    /**
     * Getter for property 'newVersionName'.
     *
     * @return Value for property 'newVersionName'.
     */
    @NonNull public String getNewVersionName() {
        return newVersionName;
    }

    /**
     * Getter for property 'channelId'.
     *
     * @return Value for property 'channelId'.
     */
    @NonNull public String getChannelId() {
        return channelId;
    }

    /**
     * Getter for property 'downloadUrl'.
     *
     * @return Value for property 'downloadUrl'.
     */
    @NonNull public String getDownloadUrl() {
        return downloadUrl;
    }
}
