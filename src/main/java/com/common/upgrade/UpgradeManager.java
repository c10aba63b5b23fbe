/*
 * Facade over UpgradeSdk that starts a version check and translates the SDK's UpgradeCallback
 * events into UpgradeListener calls for the app. checkUpgrade is the entry point: it stores the
 * forced flag and the listener, builds the SDK handle and adapter once through ensureListener, and
 * sends an UpgradeRequestEntity built from the app info and the device's version. The other action
 * methods forward single calls to the SDK singleton and create the handle lazily if no check has
 * run. The adapter reads the shared callback, forced and activityRef fields when each event
 * arrives, so a later checkUpgrade also redirects events that belong to earlier requests.
 */
package com.common.upgrade;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.versionupdate.VersionUpdateHelper;
import com.common.upgrade.bean.ShowInfoEntity;
import com.common.upgrade.bean.UpgradeRequestEntity;
import com.common.upgrade.core.UpgradeSdk;
import com.common.upgrade.j.DeviceInfo;
import com.common.upgrade.j.Logger;
import com.common.upgrade.j.RandomPercent;
import com.common.upgrade.oss.ImageUploadCallback;
import com.google.gson.Gson;
import com.service.upgrade.bean.UpgradeShowInfoBean;
import upgrade.callback.UpgradeCallback;
import upgrade2.CompleteCallback;
import upgrade2.UpgradeListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @Package: com.common.upgrade
 * @ClassName: UpgradeManager
 * @Description: 升级sdk
 */
public class UpgradeManager{

    /**
     * Lazily created singleton; volatile so the double-checked lock in getInstance publishes a
     * fully constructed object to other threads.
     */
    private static volatile UpgradeManager gif = null;
    private com.common.upgrade.core.UpgradeSdk controller;
    /**
     * App-side listener from the latest checkUpgrade; the adapter reads it on every event and
     * null-checks it each time, because it may not be set.
     */
    private UpgradeListener callback;
    /**
     * SDK-side adapter built once in ensureListener and handed to the SDK in each checkUpgrade.
     */
    private UpgradeCallback listener;
    /**
     * Forced flag of the latest check; onError shows its toast only while this is true.
     */
    private boolean forced = false;
    /**
     * Held weakly so this process-wide singleton does not keep a finished Activity alive;
     * currentActivity returns null once it is collected.
     */
    private WeakReference<Activity> activityRef;

    private UpgradeManager() {}

    public static UpgradeManager getInstance(){
        try {
            if (gif == null) {
                synchronized (UpgradeManager.class) {
                    if (gif == null) {
                        gif = new UpgradeManager();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return gif;
    }





    private Activity currentActivity(){
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * The SDK handle and callback adapter are built only once. The adapter shows its toasts on the
     * Activity from the latest call, which is held weakly.
     */
    private void ensureListener(Activity ctx){
        activityRef = new WeakReference<>(ctx);

        if (controller==null){
            controller = com.common.upgrade.core.UpgradeSdk.getInstance();
        }
        if (listener==null){
            listener = new UpgradeCallback() {
                @Override
                public void onStart() {
                    if (callback!=null){
                        callback.onPrepare();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Errors are toasted only for forced checks, and only while the Activity is
                    // still reachable; in every case the listener gets onPrepare, the same call
                    // used for onStart and onFailed.
                    Activity act = currentActivity();
                    if (act!=null && isForced()){
                        Toast.makeText(act,errorMessage, Toast.LENGTH_LONG).show();
                    }
                    if (callback!=null){
                        callback.onPrepare();
                    }

                }

                @Override
                public void onChecked(boolean hasNewVersion) {
                    if (callback!=null){

                        // Empty strings, not null, reach onCheckResult when there is no SDK
                        // handle.
                        String json="";
                        String timestamp="";
                        // The local variable shadows the field but holds the same handle, read
                        // through the static accessor.
                        UpgradeSdk controller = getController(UpgradeManager.this);
                        if (controller!=null){
                            json = getController(UpgradeManager.this).getCachedUpdateJson();
                            timestamp = getController(UpgradeManager.this).getCachedUpdateTimestamp();
                        }
                        callback.onCheckResult(hasNewVersion,json,timestamp);

                    }

                }

                @Override
                public void onCancel() {
                    Activity act = currentActivity();
                    if (act!=null){
                        Toast.makeText(act,"开始下载", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onShowInfo(ShowInfoEntity entity) {
                    // A null entity is handled like a failure: the listener gets onPrepare and
                    // never onNewVersion.
                    if (entity==null){
                        if (callback!=null){
                            callback.onPrepare();
                        }
                        return;
                    }
                    if (callback!=null){
                        // Converts the SDK entity into the app's UpgradeShowInfoBean by a Gson
                        // JSON round trip, so values carry over only where field names match;
                        // fields with no match keep their defaults.
                        Gson cc = new Gson();
                        UpgradeShowInfoBean bean = cc.fromJson(cc.toJson(entity), UpgradeShowInfoBean.class);
                        callback.onNewVersion(bean);
                    }
                }

                @Override
                public void onDismiss() {
                    if (callback!=null){
                        callback.onStop();
                    }
                }


                @Override
                public void onFailed(String errorCode,String message) {
                    Logger.warn("lpb----->","errorCode:"+errorCode+",message:"+message);
                    if (callback!=null){
                        callback.onPrepare();
                    }
                }

                @Override
                public void onProgress(long progresss,long total) {
                    Logger.warn("lpb----->","progress:"+progresss+",totalSize:"+total);
                    if (callback!=null){
                        callback.onProgress(progresss,total);
                    }
                }

                @Override
                public void onSuccess(String filePath) {
                    Logger.warn("lpb----->","filePath:"+filePath);
                    if (callback!=null){
                        callback.onSuccess(filePath);
                    }
                }
            };

        }


    }

    /**
     * 检查新版本
     * @param ctx           上下文
     * @param mCallback     监听回调
     * @param forced        是否为强制更新
     *
     */
    public void checkUpgrade(@NonNull Activity ctx, boolean forced,UpgradeListener mCallback){
        // forced and callback are stored before ensureListener and the request, so events from
        // this request already see the new values.
        this.forced=forced;
        this.callback = mCallback;
        ensureListener(ctx);

        // When no SDK handle could be obtained, the caller gets onPrepare instead of a check.
        if (controller!=null){
            controller.setCallback(listener);
            UpgradeServerDelegateImp.AppInfo appInfo = UpgradeServerDelegateImp.appInfo;
            // Constructor order is device type "0", app id, channel id, version code and name as
            // strings, and the RandomPercent.generate() value as BID.
            UpgradeRequestEntity updateRequestEntity = new UpgradeRequestEntity(
                    "0",
                    appInfo.getAppId(),
                    appInfo.getChannelId(),
                    ""+ DeviceInfo.getVersionCode(ctx),
                    DeviceInfo.getVersionName(ctx),
                    ""+ RandomPercent.generate()
            );
            controller.requestUpgrade(updateRequestEntity,forced);
        }else{
            if (mCallback!=null){
                mCallback.onPrepare();
            }
        }


    }

    /**
     * 设置改变下载方式
     * @param ctx       上下文
     * @param what
     */
    public void setOnlyWifi(Context ctx,boolean what){
        // Initializes the SDK singleton directly with the flag and does not touch the cached
        // controller field.
        UpgradeSdk.getInstance().init(ctx,what);
    }

    /**
     * 更改下载镀锡路径
     * @param filePath      文件保存的地址
     */
    public void setFilePath(String filePath){
        // Falls back to the SDK singleton so this also works before any checkUpgrade; the adapter,
        // however, is registered with the SDK only in checkUpgrade.
        if (controller==null){
            controller = UpgradeSdk.getInstance();
        }
        controller.startUpgrade(filePath);
    }

    /**
     * 上传日志
     * @param listFile          文件集合
     * @param callback          上传监听回调
     */
    public void uploadImages(List<File> listFile,CompleteCallback callback){
        // The wrapper passes the URL list through unchanged and drops it when callback is null.
        UpgradeSdk.getInstance().uploadImages(listFile, new ImageUploadCallback() {
            @Override
            public void onComplete(final List<String> fileUrls) {
                if (callback!=null){
                    callback.onComplete(fileUrls);
                }
            }
        });
    }

    /**
     *  判断网络是否可用
     * @param ctx       上下文
     * @return          true:可用
     */
    public boolean isNetworkAvailable(Context ctx){
        return VersionUpdateHelper.getInstance().checkRetain(ctx);
    }


    /**
     *  是否可退出
     * @return      true: 必须退出
     */
    public boolean isForced() {
        return forced;
    }

    /**
     * 获取升级的回调
     * @param upgradeManager
     * @return              回调对象
     */
    public static UpgradeListener getCallback(UpgradeManager upgradeManager) {
        // Static accessor used by the adapter; it returns null before the first checkUpgrade.
        return upgradeManager.callback;
    }

    /**
     * 获取更新的对象
     * @param upgradeManager
     * @return          更新对象
     */
    public static UpgradeSdk getController(UpgradeManager upgradeManager) {
        // Static accessor for the cached SDK handle; it returns null until checkUpgrade or one of
        // the action methods has created it.
        return upgradeManager.controller;
    }

    /**
     * 开始下载
     */
    public void startDownload(){
        // Same lazy fallback as setFilePath, so this works without a prior check.
        if (controller==null){
            controller = UpgradeSdk.getInstance();
        }
        controller.showUpgradeDialog();
    }

    /**
     * 暂停下载
     */
    public void pauseDownload(){

        if (controller==null){
            controller = UpgradeSdk.getInstance();
        }
        controller.release();
    }

    /**
     * 取消下载
     */
    public void cancelDownload(){
        if (controller==null){
            controller = UpgradeSdk.getInstance();
        }
        controller.recordDownloadedVersion();
    }


    /**
     * 安装更新
     */
    public void installUpgrade(){
        if (controller == null) {
            controller = UpgradeSdk.getInstance();
        }
        controller.dismissDialog();
    }
}
