package com.service.upgrade.bean;

/**
 * 新版本提示的内容（由 ShowInfoEntity 按字段名转来）
 */
public class UpgradeShowInfoBean {
    public int dialogType;
    public String newVersionName;
    public String upgradeRate;
    public String changeDesc;
}
