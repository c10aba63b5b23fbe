/*
 * Drives the upgrade flow once a response is available through ConfigHelper. startUpgradeProcess
 * picks the forced or normal path. normalUpgrade chooses between dialogs, reminder checks and
 * silent downloads. downloadApkByNetworkState starts the actual download through UpdateManger,
 * based on the stored entry state and the current network. Dialog outcomes write hint modes and
 * timestamps to CacheUtils that ConfigHelper.withinRemindCycle reads back, and install launches a
 * view intent for the downloaded APK.
 */
package com.norteren.appupdate.helpers;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.common.upgrade.bean.ShowInfoEntity;
import com.norteren.appupdate.config.ConfigHelper;
import com.norteren.appupdate.constant.Constants;
import com.norteren.appupdate.manager.UpdateManger;
import com.norteren.appupdate.utils.AppInfoUtils;
import com.norteren.appupdate.utils.BasicUtils;
import com.norteren.appupdate.utils.NetUtil;

import java.io.File;
import java.util.ArrayList;

import unnamed.CacheUtils;
import unnamed.Logger;

public class VersionUpdateHelper {

    public static final String TAG = "VersionUpdateHelper";
    public static volatile VersionUpdateHelper instance = null;

    /**
     * Double-checked locking; the volatile field makes a fully constructed instance visible to
     * threads that skip the synchronized block.
     */
    public static VersionUpdateHelper getInstance() {
        try {
            if (instance == null) {
                synchronized (VersionUpdateHelper.class) {
                    if (instance == null) {
                        instance = new VersionUpdateHelper();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }


    /**
     * 静默下载
     */
    public void backSilentDownload(Context context) {
        // 开始下载（静默 && 静默下载中 && 静默下载成功 ）
        UpdateManger.getInstance().onSlientDownload();
        // Starts the silent download directly, without storing a download entry state in
        // ConfigHelper.
        UpdateManger.getInstance().downLoadApk(Constants.SILENT_DOWNLOAD);
    }


    /**
     * 创建安装的intent对象
     *
     * @param path apk存放路径
     */
    public Intent createInstallIntent(Context context, String path) {

        Logger.info(TAG, "开始执行安装: " + path);
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces any existing flags, so it must come before the addFlags call below or
        // the URI grants would be lost. The new-task flag lets a non-Activity context start the
        // installer.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //需要设置临时访问的读写权限
            Logger.log(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is packageName + ".fileprovider". FileProvider.getUriForFile throws
            // IllegalArgumentException unless a provider with that authority covering the file's
            // directory is declared.
            Uri contentUri = FileProvider.getUriForFile(context, AppInfoUtils.getPackageName(context) + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Logger.log(TAG, "正常进行安装");
            //这种是7.0以下的获取方法
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        return intent;


    }

    /**
     * @description: 监听网络变化 通过判断网络状态给予下载提示
     */
    public void downloadApkByNetworkState(Context context, int networkState) {

        // This switch only logs, except for state 0, which returns before any download starts.
        switch (networkState) {
            case 0:
                // 没有网络
                Logger.log(TAG, "VersionUpdateHelper->没有网络");
                return;
            case 1:
                // wifi 网络
                Logger.log(TAG, "VersionUpdateHelper->有网络->WIFI");
                break;
            case 2:
                // 移动G网
                Logger.log(TAG, "VersionUpdateHelper->有网络->移动G网");
                break;
            case 3:
                // 未知的网络
                Logger.log(TAG, "VersionUpdateHelper->有网络->未知网络");
                break;
            default:
                break;
        }

        // The entry state stored by setStepDownloadApk decides which networks may start the
        // download.
        int mobileDownloadState = ConfigHelper.getInstance().getDynamicNetBeforeState();
        switch (mobileDownloadState) {
            // State 1 allows Wi-Fi (1) or mobile (2). Unknown networks (3) start nothing.
            case 1:
                // 所有网络都可下载：wifi 或移动网络下静默下载
                if (1 == networkState || 2 == networkState) {
                    // 开始下载（静默 && 静默下载中 && 静默下载成功 ）
                    UpdateManger.getInstance().downLoadApk(Constants.SILENT_DOWNLOAD);
                }

                break;
            // States 2 and 3 download only on Wi-Fi. For example, after normalUpgrade stores 2
            // while on mobile, nothing starts until NetworkRegisterHelper later reports state 1.
            case 2:
            case 3:
                // 仅 wifi 下静默下载
                if (1 == networkState) {
                    // 开始下载（静默 && 静默下载中 && 静默下载成功 ）
                    UpdateManger.getInstance().downLoadApk(Constants.SILENT_DOWNLOAD);
                }

                break;
            // State 11 starts a front download on any connected network, since the no-network case
            // has already returned.
            case 11:
                // 前台下载
                UpdateManger.getInstance().downLoadApk(Constants.FRONT_DOWNLOAD);
                break;
            default:
                break;
        }

    }


    /**
     * @param path 安装包路径
     * @description: 执行安装
     */
    public void install(Context context, String path) {

        // The timestamp is stored as a string under a literal key before the installer activity
        // starts.
        Log.d(TAG, "install: " + path);
        // 记录更新时间
        CacheUtils.getInstance().put(
                "UPDATE_TS_KEY", System.currentTimeMillis() + "");
        // 执行正常安装
        context.startActivity(createInstallIntent(context, path));
    }


    /**
     * 判断service是否在运行
     *
     * @param mContext    上下文
     * @param serviceName 服务的类名
     */
    public boolean isServiceRunning(Context mContext, String serviceName) {
        // A null context or an empty class name gives false without querying the system.
        if ((mContext == null) || TextUtils.isEmpty(serviceName)) {
            return false;
        }
        boolean isRunning = false;
        ActivityManager myManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (myManager == null) {
            return false;
        }
        // Asks for at most 1000 running services and compares each entry's full class name exactly
        // with serviceName, stopping at the first match.
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
                .getRunningServices(1000);
        if (runningService == null) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            ActivityManager.RunningServiceInfo temp = runningService.get(i);
            if (temp == null) {
                continue;
            }
            ComponentName tempName = temp.service;
            if (tempName == null) {
                continue;
            }
            String name = tempName.getClassName();
            Log.i("服务运行1：", name + "");
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (name.equals(serviceName)) {
                isRunning = true;
                break;
            }
        }

        return isRunning;
    }


    /**
     * @description: 判断是否在提醒周期内
     */
    public void judgeRemindCycle() {
        // Inside the cycle only the silent-download display is triggered; outside it the type 1
        // dialog is shown, after onCloseButton.
        if (ConfigHelper.getInstance().withinRemindCycle()) {
            // 在提醒周期内，不提示
            UpdateManger.getInstance().onSlientDownload();
        } else {
            // 不在提醒周期内，响应提示框
            ShowInfoEntity showInfoEntity = new ShowInfoEntity(
                    ConfigHelper.getInstance().getUpgradeResponseDataEntity()
                            .getNewVersionName(),
                    BasicUtils.getUpgradeRate(), ConfigHelper
                    .getInstance().getUpgradeResponseDataEntity()
                    .getChangeDesc(),
                    1);
            UpdateManger.getInstance().onCloseButton();
            UpdateManger.getInstance().showDialog(showInfoEntity);
        }
    }

    /**
     * @description: 拒绝按钮处理
     */
    public boolean nextTime(Context context) {
        // 记录该版本已被用户拒绝过
        CacheUtils.getInstance().put(
                ConfigHelper.getInstance().getAppCode() + "_"
                        + ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionCode(), 1);

        // 用户拒绝：判断用户是否设置了保留提示 走保留提示
        int isRetain = ConfigHelper.getInstance()
                .getUpgradeResponseDataEntity().getIsRetain();
        // Before this check, the version is marked as declined, which lets
        // ConfigHelper.withinRemindCycle evaluate hint timestamps for it. With retain set to 1, a
        // retain dialog is shown: type 5 when existNewApk is true, type 6 otherwise. The method
        // returns true without saving a hint time.
        if (1 == isRetain) {

            ShowInfoEntity showInfoEntity;
            if (ConfigHelper.getInstance().existNewApk()) {
                // 新安装包存在
                showInfoEntity = new ShowInfoEntity(
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getNewVersionName(),
                        BasicUtils.getUpgradeRate(),
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getRetainDesc(),
                        5);
            } else {
                // 新安装包不存在
                showInfoEntity = new ShowInfoEntity(
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getNewVersionName(),
                        BasicUtils.getUpgradeRate(),
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getRetainDesc(),
                        6);
            }
            UpdateManger.getInstance().showDialog(showInfoEntity);
            return true;
        }

        // 用户未设置保留提示 走下次提示
        saveNextHintTime(context);
        return false;

    }


    public void refuseDialog() {
        // Saves the timestamp and switches the hint mode together, so withinRemindCycle measures
        // against NEXT_HINT_TIME_KEY with the next-remind cycle fields.
        CacheUtils.getInstance().put(Constants.NEXT_HINT_TIME_KEY, System.currentTimeMillis());
        CacheUtils.getInstance().put(Constants.CHECK_HINT_TIME_KEY, Constants.NEXT_HINT_VALUE);
    }

    public void saveNextHintTime(Context context) {

        // Saves the timestamp and switches the hint mode together, so withinRemindCycle measures
        // against HINT_TIME_KEY with the remind cycle fields; context is not used.
        CacheUtils.getInstance().put(Constants.HINT_TIME_KEY, System.currentTimeMillis());
        CacheUtils.getInstance().put(Constants.CHECK_HINT_TIME_KEY, Constants.CURRENT_HINT_VALUE);

    }


    /**
     * 处理静默下载逻辑
     *
     * @param beanDetect 下载入口状态
     */

    public void setStepDownloadApk(Context context, int beanDetect) {

        // 显示 开始下载（静默 && 静默下载中 && 静默下载成功 )
        UpdateManger.getInstance().onSlientDownload();


        // Must be stored before the call below, because downloadApkByNetworkState reads this value
        // back; in the reverse order the previous state would decide.
        ConfigHelper.getInstance().setDynamicNetBeforeState(beanDetect);
        // 按当前网络状态处理下载
        downloadApkByNetworkState(context, NetUtil.getNetWorkState(context));
    }


    /**
     * 强制升级:弹出不关闭
     */
    public void forceUpgrade(Context context) {
        ShowInfoEntity showInfoEntity;
        // The forced dialog is type 3 when existNewApk is true and type 4 otherwise.
        if (ConfigHelper.getInstance().existNewApk()) {
            // 安装包已存在
            showInfoEntity = new ShowInfoEntity(
                    ConfigHelper.getInstance()
                            .getUpgradeResponseDataEntity()
                            .getNewVersionName(),
                    BasicUtils.getUpgradeRate(),
                    ConfigHelper.getInstance()
                            .getUpgradeResponseDataEntity()
                            .getChangeDesc(),
                    3);
        } else {
            // 安装包不存在
            showInfoEntity = new ShowInfoEntity(
                    ConfigHelper.getInstance()
                            .getUpgradeResponseDataEntity()
                            .getNewVersionName(),
                    BasicUtils.getUpgradeRate(),
                    ConfigHelper.getInstance()
                            .getUpgradeResponseDataEntity()
                            .getChangeDesc(),
                    4);
        }
        UpdateManger.getInstance().showDialog(showInfoEntity);
    }

    public void exitApp() {

    }


    /**
     * 按钮点击流程走向
     */
    public void startUpgradeProcess(Context context) {
        // Checked first, so a forced update never reaches the manual-check or reminder logic.
        if (ConfigHelper.getInstance().isForcedUpdate()) {
            // 强制更新
            forceUpgrade(context);
            return;
        }
        // 非强制更新走正常流程
        normalUpgrade(context);
    }

    /**
     * 正常升级
     */
    public void normalUpgrade(Context context) {
        ShowInfoEntity showInfoEntity;

        // 用户手动操作
        if (ConfigHelper.getInstance().isUserManualCheck()) {
            // A manual check always shows a dialog, type 11 or 12, and skips the reminder cycle
            // and download-state logic below.
            if (ConfigHelper.getInstance().existNewApk()) {
                // 手动点击升级，已存在安装包的弹框
                showInfoEntity = new ShowInfoEntity(
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getNewVersionName(),
                        BasicUtils.getUpgradeRate(),
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getChangeDesc(),
                        11);

            } else {
                // 手动点击升级，不存在安装包的弹框
                showInfoEntity = new ShowInfoEntity(
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getNewVersionName(),
                        BasicUtils.getUpgradeRate(),
                        ConfigHelper.getInstance()
                                .getUpgradeResponseDataEntity()
                                .getChangeDesc(),
                        12);
            }
            UpdateManger.getInstance().showDialog(showInfoEntity);
            return;
        }

        // 非用户手动升级 在首页展示
        UpdateManger.getInstance().onShowNew();

        // With existNewApk true, only the reminder check runs and no download is started here.
        if (ConfigHelper.getInstance().existNewApk()) {
            // 安装包存在，判断是否在提醒周期内
            judgeRemindCycle();
        } else {
            // 安装包不存在，判断是否只能wifi下载
            if (1 == ConfigHelper.getInstance().getUpgradeResponseDataEntity()
                    .getIsOnlyWifi()) {
                // 只能Wifi下载，判断是否弹提示框
                int hint = ConfigHelper.getInstance()
                        .getUpgradeResponseDataEntity().getBackDownloadHint();
                // Wi-Fi-only with a background hint: inside the reminder cycle, entry state 3 is
                // stored (Wi-Fi only). Outside it, a silent download starts right away on Wi-Fi;
                // on other networks the type 2 dialog is shown.
                if (1 == hint) {

                    // 弹出提示框：后台下载提示
                    if (ConfigHelper.getInstance().withinRemindCycle()) {
                        // 在提醒周期内，按网络状态处理下载
                        Constants.slient_download_result = 3;
                        setStepDownloadApk(context, 3);

                        return;
                    }

                    int networkState = NetUtil.getNetWorkState(context);
                    if (1 == networkState) {
                        // wifi状态，进入静默下载
                        Constants.slient_download_result = 2;
                        backSilentDownload(context);

                    } else {
                        // 弹出wifi下载提示框
                        showInfoEntity = new ShowInfoEntity(
                                ConfigHelper.getInstance()
                                        .getUpgradeResponseDataEntity()
                                        .getNewVersionName(),
                                BasicUtils.getUpgradeRate(),
                                ConfigHelper.getInstance()
                                        .getUpgradeResponseDataEntity()
                                        .getChangeDesc(),
                                2);

                        UpdateManger.getInstance().onCloseButton();
                        UpdateManger.getInstance().showDialog(showInfoEntity);
                    }

                } else {
                    // 不提示，按网络状态处理下载
                    Constants.slient_download_result = 1;
                    // No hint: entry state 2 is stored, so the download waits for Wi-Fi.
                    setStepDownloadApk(context, 2);
                }
            } else {
                // 所有网络都可以下载

                // 静默下载
                Constants.slient_download_result = 1;
                // Entry state 1 downloads on Wi-Fi or mobile.
                setStepDownloadApk(context, 1);

            }
        }
    }

    /**
     * 直接安装指定路径的安装包
     */
    public void freeFlowUpgrade(Context context, String installPath) {
        // Skips all checks and starts the installer for the given path.
        install(context, installPath);
    }


    /**
     * 立即更新
     */
    public void immediatelyUpgrade(Context context) {
        // Starts a front download without changing the stored entry state.
        UpdateManger.getInstance().downLoadApk(Constants.FRONT_DOWNLOAD);

    }


}
