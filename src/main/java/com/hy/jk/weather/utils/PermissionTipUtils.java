/*
 * Turns a permission's display name into explanatory text by checking keywords with contains in a
 * fixed order. The first matching keyword decides the result, and unmatched names give "".
 * getPermissionHint adds a settings path wrapped in an HTML font tag for two of the keywords.
 */
package com.hy.jk.weather.utils;

public class PermissionTipUtils {

    private static Integer cachedInteger;

    /**
     * permissionName must not be null, since contains is called on it directly.
     */
    public static String getFeatureDescription(String permissionName) {
        if (permissionName.contains("设备")) {
            return "提供个性化的天气资讯推送服务。";
        } else if (permissionName.contains("存储")) {
            return "缓存音频、视频文件，用于语音播报与天气预报视频播放。";
        } else if (permissionName.contains("定位")) {
            return "·本地精准天气预报服务。";
        } else if (permissionName.contains("悬浮窗")) {
            return "·恶劣天气提前预警\n·2小时内分钟级降雨提醒\n·每日早晚播报";
        } else {
            return "";
        }
    }

    public static String getPermissionHint(String permissionName) {
        if (permissionName.contains("设备")) {
            return "提供个性化的天气资讯推送服务。\r\n 请开启权限：<font color='#FFB229'>设置-应用-知心天气-权限-设备信息（电话）</font>";
        } else if (permissionName.contains("存储")) {
            return "缓存音频、视频文件，用于语音播报与天气预报视频播放。\r\n 请开启权限：<font color='#FFB229'>设置-应用-知心天气-权限-存储</font>";
        } else if (permissionName.contains("定位")) {
            return "·本地精准天气预报服务。";
        } else {
            return "";
        }
    }


}
