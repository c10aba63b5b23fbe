/*
 * Runs an update check through the UpdateManger library and shows update prompts as
 * VersionUpdateDialog. init must run first: it stores the context and creates the downloading
 * dialog, the manager and the SDK listener. checkUpgrade does nothing while the manager is null.
 * checkUpgrade registers the listener and sends the request. showMyDialog builds a new dialog from
 * a ShowInfoEntity and attaches yes, no and close listeners, each given this helper. A single
 * shared instance comes from getInstance, and its public fields hold the state that those
 * listeners and the dialog read.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.content.Context;
import android.support.annotation.NonNull;

import app.update.version.ui.callback.UpgradeNoListener;
import app.update.version.ui.callback.UpgradeYesListener;
import app.update.version.ui.callback.UpgradeCloseListener;
import app.update.version.ui.callback.UpgradeListener;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import com.common.upgrade.bean.ShowInfoEntity;
import com.common.upgrade.bean.UpgradeRequestEntity;
import com.norteren.appupdate.callbacks.UpgradeSdkListener;
import com.norteren.appupdate.http.utils.LogUtils;
import com.norteren.appupdate.manager.UpdateManger;
import com.norteren.appupdate.utils.BasicUtils;

/**
 * 版本更新帮助类
 */

public class VersionUpgradeHelper {


    public static final String TAG = "VersionUpgradeHelper";
    public static final String CLOSE_APP = "关闭应用";
    public static final String CRUEL_REFUSE = "残忍拒绝";
    public static final String THINK_AGAIN_1= "下次再说";
    public static final String THINK_AGAIN_2 = "我再想想";
    public static final String IMMEDIATELY_UPGRADE = "立即升级";
    public static final String FREE_FLOW_UPGRADE = "免流量升级";
    public UpgradeDownloadingDialog upgradeDownloadingDialog;
    public int dialogType;

    public void init(@NonNull Context context) {
        // mContext is later replaced by checkUpgrade and setContext, so new prompts use the latest
        // context, while upgradeDownloadingDialog keeps the one given here.
        mContext = context;
        upgradeDownloadingDialog = new UpgradeDownloadingDialog(mContext);
        updateManger = UpdateManger.getInstance();
        upgradeSdkListener = new UpgradeListener(this);
    }

    public VersionUpdateDialog versionUpdateDialog;

    public VersionUpdateDialog getVersionUpdateDialog() {
        return versionUpdateDialog;
    }

    /**
     * Overwritten by each checkUpgrade call and read back through isUserManualCheck.
     */
    public boolean isUserManualCheck = false;


    public boolean isUserManualCheck() {
        return isUserManualCheck;
    }

    //showDialog
    public final void showMyDialog(String clickYesText,
                              String clickNoText,
                              final ShowInfoEntity showInfoEntity,
                              boolean isForce) {
        LogUtils.d(TAG, "VersionUpgradeHelper->showMyDialog()");
        // A prompt that is still showing is dismissed first, so only one is visible and the field
        // then refers to the new dialog.
        if (versionUpdateDialog != null && versionUpdateDialog.isShowing()) {
            versionUpdateDialog.dismiss();
        }
        versionUpdateDialog = new VersionUpdateDialog(mContext, R.style.MyDialogTheme);
        versionUpdateDialog.setContent(showInfoEntity.getChangeDesc());
        versionUpdateDialog.setCloseShow(isForce);//是否强制弹框
        versionUpdateDialog.setFoundNewVersion("发现新版本");
        versionUpdateDialog.setNewVersionName(showInfoEntity.getNewVersionName() );
        versionUpdateDialog.setUpgradeRate(showInfoEntity.getUpgradeRate());
        // dialogType is kept on the helper, so code holding this helper, such as the listeners
        // below, can read it after the dialog is built.
        this.dialogType = showInfoEntity.getDialogType();

        // A null button text keeps the label defined in the dialog's layout.
        versionUpdateDialog.setYesOnclickListener(clickYesText, new UpgradeYesListener(this, showInfoEntity));
        versionUpdateDialog.setNoOnclickListener(clickNoText, new UpgradeNoListener(this, showInfoEntity));
        versionUpdateDialog.setClickCloseListener(new UpgradeCloseListener(this));
        versionUpdateDialog.show();
    }




    //----以上主要的ui方法---------------------------------------------------------------------------------
    public UpdateManger updateManger;
    public UpgradeSdkListener upgradeSdkListener;
    public Context mContext;
    public ShowInfoEntity mShowInfoEntity;
    public ShowNewCallback showNewCallback;

    public void setShowNewCallback(ShowNewCallback showNewCallback) {
        this.showNewCallback = showNewCallback;
    }


    public void setContext(Context context) {
        mContext = context;
    }



    /**
     * app退出
     */
    public void appExit() {
        //关闭程序
        try {
            // Killing the app's own process normally ends it at once; System.exit only matters if
            // that call returns.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void checkUpgrade(@NonNull Context mContext, boolean isManual) {
        this.mContext = mContext;
        isUserManualCheck = isManual;
        // Without init the manager is null and the check is skipped with no message.
        if (updateManger != null) {
            //注册监听回调
            updateManger.addListener(upgradeSdkListener);
            // Version code and bid are sent as strings, so they are converted by appending an
            // empty string.
            UpgradeRequestEntity upgradeRequestEntity = new UpgradeRequestEntity(
                    "0", "2", ChannelUtil.getChannel(),
                    AppInfoUtils.getVersionCode() + "", AppInfoUtils.getVersionName(),
                    BasicUtils.getBid() + "");
            updateManger.checkAppUpdate(upgradeRequestEntity,isManual);
        }

    }

    public static volatile VersionUpgradeHelper instance;

    /**
     * Double-checked locking on a volatile field creates one instance even with concurrent
     * callers, and other threads see it fully built.
     */
    public static VersionUpgradeHelper getInstance() {
        try {
            if (instance == null) {
                synchronized (VersionUpgradeHelper.class) {
                    if (instance == null) {
                        instance = new VersionUpgradeHelper();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }
}
