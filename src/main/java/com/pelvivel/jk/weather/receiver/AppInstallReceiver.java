/*
 * Looks up an application's display label through PackageManager, and receives app install and
 * uninstall broadcasts, where it only logs the value of MainApp.sBackgroudStatus.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pelvivel.jk.weather.app.MainApp;

import unnamed.LogUtils2;

//应用安装的广播
public class AppInstallReceiver extends BroadcastReceiver {


    /**
     * apkPath is passed to getApplicationInfo as a package name. If no installed package matches,
     * NameNotFoundException is caught and the empty string is returned.
     */
    public static String getAppName(Context ctx, String apkPath) {

        PackageManager pm = ctx.getPackageManager();
        String name = "";
        try {
            name = pm.getApplicationLabel(pm.getApplicationInfo(apkPath, PackageManager.GET_META_DATA)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // unknown package: the name stays empty
        }
        return name;

    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        LogUtils2.debug("cleanSnow", "====接收安装卸载APP广播=======MainApp.sBackgroudStatus==========" + MainApp.sBackgroudStatus);
        if (MainApp.sBackgroudStatus) {
        } else {

        }

    }
}
