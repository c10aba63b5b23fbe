/*
 * Drives an in-app upgrade flow on top of UpgradeManager state and UpgradeSdk actions. showPrompt
 * is the entry: forced updates go to showForceUpdate, others to checkAndPrompt, which either shows
 * a dialog entity or picks an upgrade type for applyNetworkType. applyNetworkType stores that type
 * and feeds the current network into handleNetworkChange, which decides whether downloadApk runs.
 * KeyValueStore holds check, skip, retain and install markers, and launchInstall builds and starts
 * the install intent. The dialog methods read UpgradeManager's response data directly, so it must
 * be loaded before they run.
 */
package app.versionupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.AppConstants;

import com.common.upgrade.bean.ShowInfoEntity;
import com.common.upgrade.manager.UpgradeManager;
import com.common.upgrade.core.UpgradeSdk;
import com.common.upgrade.j.DeviceInfo;
import com.common.upgrade.j.KeyValueStore;
import com.common.upgrade.j.Logger;
import com.common.upgrade.j.NetworkUtil;
import com.common.upgrade.j.RandomPercent;

import java.io.File;

public class VersionUpdateHelper {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built helper from any
     * thread.
     */
    private static volatile VersionUpdateHelper instance = null;

    private VersionUpdateHelper() {
    }

    /**
     * Builds the helper lazily under the class lock, with a second null check so racing threads
     * create only one; any exception is printed and the current field value returned.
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
     * 继续下载
     */
    public void resumeDownload(Context context) {
        // Calls notifyCompleted before downloadApk, the same order applyNetworkType uses.
        UpgradeSdk.getInstance().notifyCompleted();
        UpgradeSdk.getInstance().downloadApk(AppConstants.DOWNLOAD_NOW);
    }

    /**
     * 网络状态改变，处理方案
     */
    public void handleNetworkChange(Context context, int networkType) {
        // This switch only logs, except that 0 returns before any download decision; every other
        // value, including unlisted ones, reaches the second switch.
        switch (networkType) {
            case 1:
                Logger.debugTagged("VersionUpdateHelper", "VersionUpdateHelper->有网络->WIFI");
                break;
            case 2: {
                Logger.debugTagged("VersionUpdateHelper", "VersionUpdateHelper->有网络->移动G网");
                break;
            }
            case 3: {
                Logger.debugTagged("VersionUpdateHelper", "VersionUpdateHelper->有网络->未知网络");
                break;
            }
            case 0:
                Logger.debugTagged("VersionUpdateHelper", "VersionUpdateHelper->没有网络");
                return;
        }
        // Type 1 downloads on network 1 or 2, types 2 and 3 only on 1, and type 11 on any network
        // with DOWNLOAD_LATER; other types do nothing. For example type 2 on network 2 starts
        // nothing, while type 11 on network 3 starts a download.
        switch (UpgradeManager.getInstance().getUpgradeType()) {
            // 在WIFI和移动网络状态下进行下载
            case 1:
                if (networkType == 1 || networkType == 2)
                    UpgradeSdk.getInstance().downloadApk(AppConstants.DOWNLOAD_NOW);
                break;
            // WIFI状态下进行下载，移动网络不下载
            case 2:
                if (networkType == 1)
                    UpgradeSdk.getInstance().downloadApk(AppConstants.DOWNLOAD_NOW);
                break;
            case 3:
                if (networkType == 1)
                    UpgradeSdk.getInstance().downloadApk(AppConstants.DOWNLOAD_NOW);
                break;
            case 11:
                UpgradeSdk.getInstance().downloadApk(AppConstants.DOWNLOAD_LATER);
                break;
            default:
                break;
        }
    }

    /**
     * 显示更新弹框文字
     */
    public void showUpdateInfo() {
        // With nothing to download the SDK is only notified; otherwise the version is recorded and
        // the dialog is shown with status 1.
        if (UpgradeManager.getInstance().hasNoDownload()) {
            UpgradeSdk.getInstance().notifyCompleted();
        } else {
            ShowInfoEntity showInfoEntity = new ShowInfoEntity(UpgradeManager.getInstance().getResponseData().getNewVersionName(), RandomPercent.getPercentText(), UpgradeManager.getInstance().getResponseData().getChangeDesc(), 1);
            UpgradeSdk.getInstance().recordDownloadedVersion();
            UpgradeSdk.getInstance().showUpgradeInfo(showInfoEntity);
        }
    }

    /**
     * 强制更新
     */
    public void showForceUpdate(Context context) {
        // Status 3 while a download runs, 4 otherwise; unlike showUpdateInfo no version is
        // recorded.
        int showStatus = UpgradeManager.getInstance().isDownloading() ? 3 : 4;
        ShowInfoEntity showInfoEntity = new ShowInfoEntity(UpgradeManager.getInstance().getResponseData().getNewVersionName(), RandomPercent.getPercentText(), UpgradeManager.getInstance().getResponseData().getChangeDesc(), showStatus);
        UpgradeSdk.getInstance().showUpgradeInfo(showInfoEntity);
    }

    /**
     * 设置更新方式并按当前网络处理
     */
    public void applyNetworkType(Context context, int type) {
        UpgradeSdk.getInstance().notifyCompleted();
        // The given type replaces the stored upgrade type and so becomes the key of
        // handleNetworkChange's second switch; type 2 on a mobile network (2) starts no download.
        UpgradeManager.getInstance().setUpgradeType(type);
        int networkType = NetworkUtil.getNetworkType(context);
        handleNetworkChange(context, networkType);
    }

    public void installApk(Context context, String path) {
        launchInstall(context, path);
    }

    /**
     * 记录检查时间
     */
    public void recordCheckTime() {
        // Both record methods write the same state key, so whichever ran last decides whether it
        // reads checked or skipped; their timestamps use separate keys.
        KeyValueStore.putLong(AppConstants.CHECK_TIME_KEY, System.currentTimeMillis());
        KeyValueStore.putInt(AppConstants.SKIP_STATE_KEY, AppConstants.STATE_CHECKED);
    }

    /**
     * 记录跳过时间
     */
    public void recordSkip(Context context) {
        KeyValueStore.putLong(AppConstants.SKIP_TIME_KEY, System.currentTimeMillis());
        KeyValueStore.putInt(AppConstants.SKIP_STATE_KEY, AppConstants.STATE_SKIPPED);
    }

    /**
     * 检测是否展示文案
     */
    public boolean checkRetain(Context context) {
        // The key joins app id and new version code, e.g. "abc" and 12 give "abc_12"; it is
        // written before the branch, so it is set whether or not the retain text appears.
        KeyValueStore.putInt(UpgradeManager.getInstance().getAppId() + "_" + UpgradeManager.getInstance().getResponseData().getNewVersionCode(), 1);
        if (UpgradeManager.getInstance().getResponseData().getIsRetain() == 1) {
            // Status 5 while downloading, 6 otherwise; the retain text replaces the change
            // description, and true tells the caller a dialog was shown.
            int showStatus = UpgradeManager.getInstance().isDownloading() ? 5 : 6;
            ShowInfoEntity showInfoEntity = new ShowInfoEntity(UpgradeManager.getInstance().getResponseData().getNewVersionName(), RandomPercent.getPercentText(), UpgradeManager.getInstance().getResponseData().getRetainDesc(), showStatus);
            UpgradeSdk.getInstance().showUpgradeInfo(showInfoEntity);
            return true;
        } else {
            // Without the retain flag the dismissal is stored as a skip and false is returned.
            recordSkip(context);
            return false;
        }
    }

    public void checkAndPrompt(Context context) {
        ShowInfoEntity showInfoEntity;
        // The entity gets status 11 during a download or 12 otherwise, and is shown by the
        // showUpgradeInfo call at the end.
        if (UpgradeManager.getInstance().shouldRemind()) {
            if (UpgradeManager.getInstance().isDownloading()) {
                showInfoEntity = new ShowInfoEntity(UpgradeManager.getInstance().getResponseData().getNewVersionName(), RandomPercent.getPercentText(), UpgradeManager.getInstance().getResponseData().getChangeDesc(), 11);
            } else {
                showInfoEntity = new ShowInfoEntity(UpgradeManager.getInstance().getResponseData().getNewVersionName(), RandomPercent.getPercentText(), UpgradeManager.getInstance().getResponseData().getChangeDesc(), 12);
            }
        } else {
            // After the downloading check the tests run in order and the first match wins, so
            // isOnlyWifi other than 1 takes the type 1 path whatever the later flags are.
            UpgradeSdk.getInstance().notifyCancelled();
            if (UpgradeManager.getInstance().isDownloading()) {
                showUpdateInfo();
                return;
            }
            // 没有勾选只有WiFi下才进行下载按钮
            if (1 != UpgradeManager.getInstance().getResponseData().getIsOnlyWifi()) {
                AppConstants.promptType = 1;
                // Type 1 lets handleNetworkChange download on WIFI or a mobile network.
                applyNetworkType(context, 1);
                return;
            }
            // 没有勾选进入app后台下载
            if (1 != UpgradeManager.getInstance().getResponseData().getBackDownloadHint()) {
                AppConstants.promptType = 1;
                // Type 2 downloads only on WIFI.
                applyNetworkType(context, 2);
                return;
            }
            if (UpgradeManager.getInstance().hasNoDownload()) {
                AppConstants.promptType = 3;
                // Type 3 also downloads only on WIFI in handleNetworkChange.
                applyNetworkType(context, 3);
                return;
            }
            int networkType = NetworkUtil.getNetworkType(context);
            // On WIFI with a download available, resumeDownload starts it at once instead of
            // showing a dialog.
            if (networkType == 1) {
                AppConstants.promptType = 2;
                resumeDownload(context);
                return;
            }
            // Remaining case, off WIFI: a status 2 dialog, with the version recorded before the
            // shared showUpgradeInfo call below.
            showInfoEntity = new ShowInfoEntity(UpgradeManager.getInstance().getResponseData().getNewVersionName(), RandomPercent.getPercentText(), UpgradeManager.getInstance().getResponseData().getChangeDesc(), 2);
            UpgradeSdk.getInstance().recordDownloadedVersion();
        }
        UpgradeSdk.getInstance().showUpgradeInfo(showInfoEntity);
    }

    public void showPrompt(Context context) {
        // 强制更新
        if (UpgradeManager.getInstance().isForcedUpdate()) {
            // Forced updates skip every remind, retain and network check in checkAndPrompt.
            showForceUpdate(context);
        } else {
            checkAndPrompt(context);
        }
    }

    public void launchInstall(Context context, String apkPath) {
        // 这里就是安装apk
        Log.d("VersionUpdateHelper", "install: " + apkPath);
        // The timestamp is stored as a decimal string before startActivity, so it is written even
        // if that call throws.
        KeyValueStore.putString("UPDATE_TS_KEY", System.currentTimeMillis() + "");
        Intent intent = createInstallIntent(context, apkPath);
        context.startActivity(intent);
    }

    /**
     * 创建并返回一个安装apk的Intent
     *
     * @param context 上下文
     * @param path    apk下载路径
     * @return 安装apk的Intent
     */
    public Intent createInstallIntent(Context context, String path) {
        Logger.info("VersionUpdateHelper", "开始执行安装: " + path);
        File apkfile = new File(path);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context passed in may not be an Activity; setFlags runs
        // first so the later addFlags keeps it.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uriForFile;
        // 7.0以上使用 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.debugTagged("VersionUpdateHelper", "版本大于 N ，开始使用 fileProvider 进行安装");
            installIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider" and must match a FileProvider
            // declared in the manifest, or getUriForFile throws.
            uriForFile = FileProvider.getUriForFile(
                    context,
                    DeviceInfo.getPackageName(context) + ".fileprovider",
                    apkfile);
        } else {
            Logger.debugTagged("VersionUpdateHelper", "正常进行安装");
            uriForFile = Uri.fromFile(apkfile);
        }
        // The package-archive MIME type routes this VIEW intent to the system package installer.
        installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        return installIntent;
    }
}
