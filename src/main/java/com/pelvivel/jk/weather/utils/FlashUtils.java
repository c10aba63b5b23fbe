/*
 * Builds the HTML-styled text for permission prompts, naming storage and/or phone (device info)
 * permissions depending on the keywords in the two arguments. For each permission that is named,
 * it records an analytics event and a debug log. It also offers a first-launch check backed by a
 * stored flag.
 */
package com.pelvivel.jk.weather.utils;

import com.agile.frame.utils.LogUtils;
import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;

public class FlashUtils {

    public static Integer ABTestValue = null;

    public static boolean isFirstInstallApp() {
        // Returns true until something stores false under FIRST_START_APP, because true is the
        // default when the key is missing.
        return com.pelvivel.jk.weather.utils.SPUtils.getBoolean("FIRST_START_APP", true);
    }

    //    权限弹窗标题
    public static String getCheeckDialogTitle(String strLocation, String writeExternalStorage) {
        String strAuthorList = "";
        String deviceText = "";
        // Only whether each argument contains its keyword matters; the rest of its text is
        // ignored.
        if (strLocation.contains("设备")) {
            DataCollectUtils.collectCustomEvent("获取电话权限不成功");
            LogUtils.d("lpb","获取电话权限不成功");
            strAuthorList += "和电话权限";
            deviceText = "和[电话(设备信息)]";
        }

        String fileText = "";
        String dialogTitle = "";
        if (writeExternalStorage.contains("存储")) {
            DataCollectUtils.collectCustomEvent("获取存储空间不成功");
            LogUtils.d("lpb","获取存储空间不成功");
            strAuthorList = "存储权限" + strAuthorList;
            fileText = "[存储]";
        } else {
            // Without the storage keyword, the list is reset to the phone permission alone,
            // whatever strLocation held. With both keywords, the list reads storage then phone,
            // and fileText plus deviceText spell out both settings entries.
            strAuthorList = "电话权限";
            deviceText = "[电话(设备信息)]";
        }

        String appName = MainApp.getContext().getResources().getString(R.string.app_name);
        dialogTitle = appName + "运行需要获取" + "<font color='#FFB229'>" + strAuthorList + "</font>" + "才能正常使用，请开启权限：<font color='#FFB229'>设置-应用-" + appName + "-" + "权限-打开" + fileText + deviceText
                + "</font>";
        return dialogTitle;
    }

    //    无权限弹窗标题
    public static String getNoCheeckDialogTitle(String strLocation, String writeExternalStorage) {

        String appName = MainApp.getContext().getResources().getString(R.string.app_name);

        String strAuthorList = "";
        if (strLocation.contains("设备")) {
            DataCollectUtils.collectCustomEvent("获取电话权限页面展示");
            LogUtils.d("lpb","获取电话权限页面展示");
            strAuthorList += "与[设备信息]权限";
        }

        if (writeExternalStorage.contains("存储")) {
            DataCollectUtils.collectCustomEvent("获取存储空间页面展示");
            LogUtils.d("lpb","获取存储空间页面展示");
            // Both keywords give storage followed by device info, storage alone gives just
            // storage, and without storage the text falls back to device info only.
            strAuthorList = "[存储]" + "权限" + strAuthorList;
        } else {
            strAuthorList = "[设备信息]" + "权限";
        }

        return "我们需要获取你的" +
                "<font color='#FFB229'>" +
                strAuthorList
                + "</font>" +
                "，否则你可能无法正常使用" + appName;
    }

}
