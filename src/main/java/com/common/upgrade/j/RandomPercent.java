package com.common.upgrade.j;

import com.norteren.appupdate.utils.BasicUtils;

/**
 * 弹框上"已有 N% 的用户升级"的随机比例
 */
public class RandomPercent {

    public static int generate() {
        return BasicUtils.getInstallRandomNum();
    }

    public static String getPercentText() {
        return BasicUtils.getUpgradeRate();
    }
}
