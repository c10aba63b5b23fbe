/*
 * Mutable data for an upgrade dialog: new version name, rate text, change description and dialog
 * type. UpgradeManager's adapter turns it into an UpgradeShowInfoBean by a Gson round trip, so
 * renaming a field changes what that conversion copies.
 */
package com.common.upgrade.bean;

import androidx.annotation.NonNull;

/**
 * 升级弹窗实体类
 */

public class ShowInfoEntity {

    /**
     * 弹框类型
     */

    private int dialogType;
    @NonNull
    private String newVersionName;
    private String upgradeRate;
    private String changeDesc;

    /**
     * dialogType comes last in the parameter list, unlike its position among the fields.
     */
    public ShowInfoEntity(@NonNull String newVersionName, String upgradeRate, String changeDesc, int dialogType) {
        this.newVersionName = newVersionName;
        this.upgradeRate = upgradeRate;
        this.changeDesc = changeDesc;
        this.dialogType = dialogType;
    }

    public String getChangeDesc() {
        return this.changeDesc;
    }

    public int getDialogType() {
        return this.dialogType;
    }

    @NonNull
    public String getNewVersionName() {
        return this.newVersionName;
    }

    public String getUpgradeRate() {
        return this.upgradeRate;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setNewVersionName(@NonNull String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public void setUpgradeRate(String upgradeRate) {
        this.upgradeRate = upgradeRate;
    }
}
