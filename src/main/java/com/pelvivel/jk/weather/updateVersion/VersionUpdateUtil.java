/*
 * Checks a server for a newer app version, then either shows an update dialog for an APK that is
 * already downloaded or starts a background service to download it. Both check methods send the
 * same request (the fixed value "3", the channel, and the current version code and name) through
 * startRequest. They differ only in the callback that gets the answer. checkDowloadApk compares a
 * stored code of the last finished download, and whether the APK file exists, against the server's
 * version. shouwDialog decides whether to show the dialog from the forced flag, isAutoCheck and a
 * stored last-close date.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import app.update.version.ui.callback.MajaVersionCallback;
import app.update.version.ui.callback.VersionInfoCallback;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.base.http.ApiCreator;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;

import retrofit2.Call;
import retrofit2.Callback;

import java.io.File;
import java.util.ArrayList;

/**
 * 版本更新工具类
 */

public class VersionUpdateUtil {

    public static final String TAG = "VersionUpdateUtil";
    public static final UpdateVersionService request;
    public static CheckVersionDialog checkVersionDialog;
    public static AppUpdateNotification appUpdateNotification;

    static {
        // The service is created once when the class loads, and every request below reuses it.
        request = ApiCreator.createApi(UpdateVersionService.class);
    }

    public static void checkVersionInfoByMaja(FragmentActivity activity, boolean isAutoCheck) {
        startRequest(request.getVersionInfo("3", ChannelUtil.getChannel(), AppInfoUtils.getVersionCode() +"",
                AppInfoUtils.getVersionName()), new MajaVersionCallback(activity, isAutoCheck));

    }

    /**
     * 检查升级
     */
    public static void checkVersionInfo(FragmentActivity activity, boolean isAutoCheck) {
        // The notification is created only on first use and then kept. A new dialog replaces the
        // shared field on every check.
        if (appUpdateNotification == null) {
            appUpdateNotification = new AppUpdateNotification(activity);
        }
        checkVersionDialog = new CheckVersionDialog(activity);
        // Only exceptions thrown while building or enqueuing the call are caught here; the reply
        // itself goes to VersionInfoCallback.
        try {
            startRequest(request.getVersionInfo("3", ChannelUtil.getChannel(), AppInfoUtils.getVersionCode() +"", AppInfoUtils.getVersionName())
                    , new VersionInfoCallback(activity, isAutoCheck));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查apk是否已下载，已下载则弹框，否则开始下载
     */
    public static void checkDowloadApk(Context context, AppVersionEntity appVersionEntity, boolean isAutoCheck) {
        if (context == null) {
            return;
        }

        if (appVersionEntity == null) {
            return;
        }

        //已经下载成功的versionCode
        int code = SPUtils.getInt("apk_download_success_versionCode", 0);
        // A stored 0 means no finished download is recorded; the download branch below resets it
        // to 0 before starting.
        int newestApkVersionCode = appVersionEntity.getVersionSerialNo();

        // notifyDay is saved before the branch, so it is stored whichever path follows.
        SPUtils.putInt("update_notifyDay", appVersionEntity.getNotifyDay());

        String apkPath = DownloadUtils.DOWNLOAD_PATH_APK + appVersionEntity.getVersionNo() + ".apk";

        if (!TextUtils.isEmpty(apkPath)) {
            File file = new File(apkPath);
            // Both conditions must hold. With a stored code of 12 and a server serial of 13, an
            // existing file of the same name still leads to a fresh download.
            if (file.exists() && code == newestApkVersionCode) {
                //已经下载过并且下载版本和当前版本一致,直接弹框提示更新
                shouwDialog(context, appVersionEntity, isAutoCheck);
            } else {
                //没有下载过,开始下载
                if (isAutoCheck) {
                    ToastUtils.setToastStrLong("暂无新版本");
                }
                // The recorded code is cleared before the new download, so a download that never
                // finishes cannot match on the next check.
                SPUtils.putInt("apk_download_success_versionCode", 0);
                startDownloadService(context, appVersionEntity);
            }

        }
    }

    /**
     * 判断服务是否开启
     *
     * @param className
     */
    public static boolean isServiceRunning(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Scans up to 1000 running services and compares each service component's full class name.
        ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) manager.getRunningServices(1000);
        if (serviceList == null) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            ActivityManager.RunningServiceInfo info = serviceList.get(i);
            if (info == null) {
                continue;
            }
            ComponentName serviceName = info.service;
            if (serviceName == null) {
                continue;
            }
            String name = serviceName.getClassName().toString();
            Log.i("服务运行1：", name + "");
            // The match is exact, so callers pass a full name such as
            // DownloadIntentService.class.getName().
            if (!TextUtils.isEmpty(name) && name.equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static void shouwDialog(Context context, AppVersionEntity appVersionEntity, boolean isAutoCheck) {

        if (appVersionEntity == null) {
            return;
        }
        // When the forced flag is 1 or isAutoCheck is true, the dialog is shown with no date
        // check.
        if (appVersionEntity.getForcedUpdate() == 1 || isAutoCheck) {
            //判断如果是强制更新或者是手动检测更新 则弹框
            if (appUpdateNotification == null) {
                appUpdateNotification = new AppUpdateNotification(context);
            }

            // The cast requires context to be a FragmentActivity; any other Context throws
            // ClassCastException here.
            checkVersionDialog = new CheckVersionDialog((FragmentActivity) context);
            checkVersionDialog.showUpdateVersionInfo(appVersionEntity);
        } else {
            //非强制和手动检测，若7天内手动关闭过更新弹框，则不显示，否则显示
            int notifyDay = appVersionEntity.getNotifyDay();
            String lastCloseDate = SPUtils.getString("update_app_last_close_date", "");
            // The dialog is skipped only when a close date is stored and isLatestInDate(date,
            // notifyDay) returns true. An empty date always shows it.
            if (!TextUtils.isEmpty(lastCloseDate) && AppTimeUtils.isLatestInDate(lastCloseDate, notifyDay)) {
                LogUtils.d("7天内手动关闭过版本更新弹框，不显示");
            } else {
                LogUtils.d("7天内没有手动关闭过版本更新，显示新版本弹框");

                if (appUpdateNotification == null) {
                    appUpdateNotification = new AppUpdateNotification(context);
                }

                checkVersionDialog = new CheckVersionDialog((FragmentActivity) context);
                checkVersionDialog.showUpdateVersionInfo(appVersionEntity);
            }


        }
    }

    /**
     * 开启下载服务程序
     *
     * @param appVersionEntity
     */
    public static void startDownloadService(Context context, AppVersionEntity appVersionEntity) {
        if (appVersionEntity == null) {
            return;
        }

        // If a DownloadIntentService is already listed as running, startService is not called
        // again, so repeated checks do not queue a second download.
        if (VersionUpdateUtil.isServiceRunning(context, DownloadIntentService.class.getName())) {
            LogUtils.e("下载服务正在运行");
            return;
        }
        Intent intent = new Intent(context, DownloadIntentService.class);
        // The entity is stored under the service's simple class name, so the service has to read
        // it back with that same key.
        intent.putExtra(DownloadIntentService.class.getSimpleName(), appVersionEntity);
        context.startService(intent);
    }

    /**
     * 请求接口
     *
     * @param call
     * @param callback
     */
    public static void startRequest(Call call, Callback callback) {
        // A null call or callback is only logged, and no request is sent.
        if (call != null && callback != null) {
            call.enqueue(callback);
        } else {
            LogUtils.e(TAG, "---call or callback is null----");
        }
    }
}
