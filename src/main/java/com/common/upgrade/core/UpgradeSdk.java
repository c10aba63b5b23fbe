/*
 * Entry point of the upgrade flow, shared as one lazily created instance. init stores the
 * application context, sets up MMKV and configures server domains, and it must run before the
 * other calls. requestUpgrade then posts a version check whose reply is handled on the main
 * thread: a higher version is stored in UpgradeManager, cached, and prompted for. Download and
 * image upload both first fetch an OSS token and continue from the InitOssCallback it reports to.
 * All outcomes go to one static UpgradeCallback.
 */
package com.common.upgrade.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.upgrade.bean.OssBean;
import com.common.upgrade.bean.ShowInfoEntity;
import com.common.upgrade.bean.UpdateStatisticBean;
import com.common.upgrade.bean.UpgradeRequestEntity;
import com.common.upgrade.bean.UpgradeResponseDataEntity;
import com.common.upgrade.http.base.BaseResponse;
import com.common.upgrade.j.ActivityTracker;
import com.common.upgrade.j.DownloadHelper;
import com.common.upgrade.j.ImagePathHelper;
import com.common.upgrade.j.KeyValueStore;
import com.common.upgrade.j.Logger;
import com.common.upgrade.manager.UpgradeInitializer;
import com.common.upgrade.manager.UpgradeManager;
import com.common.upgrade.network.RetrofitClient;
import com.common.upgrade.oss.ImageUploadCallback;
import com.common.upgrade.oss.InitOssCallback;
import com.common.upgrade.oss.OssManager;
import com.common.upgrade.oss.OssUpdateFileCallback;
import com.getkeepsafe.relinker.ReLinker;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.AppConstants;
import upgrade.callback.UpgradeCallback;
import app.upgrade.UpgradeApi;
import app.versionupdate.VersionUpdateHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class UpgradeSdk {

    private static UpgradeSdk instance;
    /**
     * Static, so setCallback replaces the single listener that every report from this class goes
     * to.
     */
    public static UpgradeCallback callback;
    private Context context;
    /**
     * Set to true only after the OSS token arrives and the download is started.
     */
    private volatile boolean downloadStarted;
    /**
     * Last timestamp used in an upload object key, read and written under the class lock so keys
     * keep increasing.
     */
    private static long lastObjectKeyTime;

    private UpgradeSdk() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static UpgradeSdk getInstance() {
        if (instance == null) {
            synchronized (UpgradeSdk.class) {
                if (instance == null) {
                    instance = new UpgradeSdk();
                }
            }
        }
        return instance;
    }

    /**
     * Serializes the request entity to a JSON body and posts it to getLastVersion on an IO thread.
     * The reply is handled on the main thread, and every outcome is reported through the static
     * callback.
     */
    private void requestUpgradeInfo(@NonNull UpgradeRequestEntity data) {
        Gson gson = new Gson();
        String gsonString = gson.toJson(data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();

        UpgradeApi api = retrofit.create(UpgradeApi.class);

        api.getLastVersion(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<UpgradeResponseDataEntity> response) -> {
                    if (null == response) {
                        callback.onFailed("-1", "response is null");
                        return;
                    }
                    try {
                        //记录下接口返回的更新信息
                        UpdateStatisticBean updateInfo = new UpdateStatisticBean();
                        UpgradeResponseDataEntity info = response.getData();
                        if (null != info) {
                            Logger.debug(info.toString());
                            // Both version codes arrive as strings; a non-numeric one throws
                            // NumberFormatException, which the catch below reports as onFailed
                            // with code "-1".
                            int newVersionCode = Integer.parseInt(info.getNewVersionCode());
                            int currentVersionCode = Integer.parseInt(data.getVersionCode());
                            //更新结果统计对象赋值
                            updateInfo.setVersionCode(newVersionCode + "");

                            // Only a strictly higher server code counts as an upgrade: 120 against
                            // 118 stores the data and shows the prompt, while 118 against 118
                            // takes the else branch and reports onChecked(false).
                            if (newVersionCode > currentVersionCode) {
                                // Stored before the lines below, because isForcedUpdate and
                                // getResponseData read the manager's field.
                                UpgradeManager.getInstance().setResponseData(info);

                                //更新结果统计,设置更新类型,1:强更,2:可选更新
                                updateInfo.setUpdateType(UpgradeManager.getInstance().isForcedUpdate() ? "1" : "2");
                                // An isOnlyWifi of 1 records "WiFi"; any other value records the
                                // mobile-plus-WiFi label.
                                updateInfo.setDownloadEnvironment(1 == UpgradeManager.getInstance().getResponseData().getIsOnlyWifi() ? "WiFi" : "G网+WIFI");
                                updateInfo.setCycle(info.getRemindCycle() + "");
                                updateInfo.setAgainCycle(info.getNextRemindCycle() + "");
                                //将更新统计数据缓存
                                KeyValueStore.putString("UPDATE_JSON_KEY", new Gson().toJson(updateInfo));

                                if (null != callback) {
                                    callback.onChecked(true);
                                }

                                //缓存请求的升级接口返回的UpgradeResponseDataEntity
                                KeyValueStore.putString(AppConstants.responseDataKey, new Gson().toJson(info));
                                // Uses the application context stored by init.
                                VersionUpdateHelper.getInstance().showPrompt(context);
                            } else {
                                if (null != callback) {
                                    callback.onError(response.getCode(), response.getMsg());
                                    callback.onChecked(false);
                                }

                                Logger.debugTagged("upg-->", "->getLastVersion()->accept()->后台返回的newVersionCode不大于请求的VersionCode");
                            }
                        } else {
                            if (null != callback) {
                                callback.onChecked(false);
                                callback.onError(response.getCode(), response.getMsg());
                            }

                            Logger.debugTagged("upg-->", "->getLastVersion()->accept()->相关信息请求失败:" + response.getCode() + "," + response.getMsg());
                        }
                    } catch (Exception e) {
                        Logger.debugTagged("upg-->", "upg-->->:" + e.getLocalizedMessage());
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onFailed("-1", e.getMessage());
                        }
                    }
                }, throwable -> {
                    Logger.debugTagged("upg-->", "accept->相关信息请求失败" + throwable.getMessage());
                    if (null != callback) {
                        callback.onFailed("-1", throwable.getMessage());
                    }
                });
    }

    /**
     * Requests an OSS token for the manager's appId. A null response, a non-success response,
     * missing data or a network error each call onSuccess(false) on the given callback. Valid data
     * is passed together with the same callback to OssManager.initOSS.
     */
    private void fetchOssToken(InitOssCallback callback) {
        Logger.debugTagged("upg-->", "upgrader->getToken()");

        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        UpgradeApi api = retrofit.create(UpgradeApi.class);
        api.getOssToken(UpgradeManager.getInstance().getAppId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<OssBean> response) -> {
                    if (null == response) {
                        callback.onSuccess(false);
                        return;
                    }
                    if (!response.isSuccess()) {
                        Logger.debugTagged("upg-->", "accept->Token相关信息请求失败:" + response.getCode() + response.getMsg());
                        callback.onSuccess(false);
                        return;
                    }
                    OssBean ossInfoEntity = response.getData();
                    if (null == ossInfoEntity) {
                        callback.onSuccess(false);
                        return;
                    }
                    Logger.debugTagged("upg-->", "upgrader->getToken() 成功");
                    //初始化OSS对象
                    OssManager.getInstance(context).initOSS(ossInfoEntity, callback);
                }, throwable -> {
                    Logger.debugTagged("upg-->", "accept->Token相关信息请求失败" + throwable.getMessage());
                    callback.onSuccess(false);
                });
    }

    /**
     * 直接上传单张图片
     *
     * @param imagePath path of prepared upload
     */
    private void directUploadImage(@NonNull String imagePath, OssUpdateFileCallback callback) {
        Logger.debugTagged("upg-->", "upgrader->directUploadImages" + " , imagePath:" + imagePath);

        long timestamp;
        synchronized (UpgradeSdk.class) {
            // Takes the later of the clock and the previous key time plus one. For example, two
            // calls within millisecond 1000 get 1000 and 1001, and a clock that steps back still
            // yields a larger value.
            timestamp = Math.max(System.currentTimeMillis(), lastObjectKeyTime + 1);
            lastObjectKeyTime = timestamp;
        }
        // The object key is the image directory path plus that timestamp and ".png", so two
        // uploads in this process never share a key.
        String objectKey = ImagePathHelper.buildImageDirPath() + timestamp + ".png";
        // Uses AppConstants.appContext, which init sets to the same application context as
        // this.context.
        OssManager.getInstance(AppConstants.appContext).asyncUploadImage(objectKey, imagePath, callback);
    }

    /**
     * Static bridge that lets the package's callbacks reach the private upload method on a given
     * instance.
     */
    public static void directUploadImageFor(UpgradeSdk sdk, String imagePath, OssUpdateFileCallback callback) {
        sdk.directUploadImage(imagePath, callback);
    }

    /**
     * Reports only when a callback exists and there are as many URLs as files. With 3 files and 3
     * URLs, onComplete receives the list; with 3 files and 2 URLs, nothing is reported.
     */
    private void completeUpload(@NonNull List<File> imageFiles, @NonNull List<String> ossUrls, @Nullable ImageUploadCallback callback) {
        if (null != imageFiles && null != ossUrls && null != callback) {
            int ossUrlSize = ossUrls.size();
            int imageSize = imageFiles.size();
            if (ossUrlSize != imageSize) {
                return;
            }
            callback.onComplete(ossUrls);
        }
    }

    /**
     * Static bridge FileUploadCallback uses to hand the filled URL list back to this instance.
     */
    public static void completeUploadFor(UpgradeSdk sdk, List imageFiles, List ossUrls, ImageUploadCallback callback) {
        sdk.completeUpload(imageFiles, ossUrls, callback);
    }

    private void notifyStart() {
        if (null != callback) {
            callback.onCancel();
        }
    }



    /**
     * Must run before the other methods, because the prompt, download, install and upload paths
     * use the context stored here.
     */
    public void init(Context context, boolean testMode) {
        ActivityTracker.register(context);
        // An Application is kept as it is; any other context is replaced by its application
        // context, so this long-lived singleton does not hold an Activity.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
        // MMKV stores its files under an "mmkv" folder inside the app's private files directory.
        String mmkvRoot = context.getFilesDir().getAbsolutePath() + "/mmkv";
        try {
            // ReLinker loads each native library MMKV asks for, using the caller's context.
            MMKV.initialize(mmkvRoot, new MMKV.LibLoader() {
                @Override
                public void loadLibrary(String libName) {
                    ReLinker.loadLibrary(context, libName);
                }
            });
        }catch (Exception e){
            // MMKV initialization failures are ignored
        }
        // Set after the context is chosen, so users of appContext see the application context.
        AppConstants.appContext = this.context;
        // Sets up the test or production environment and the domain base URLs.
        UpgradeInitializer.getInstance().init(testMode);
    }

    public void showUpgradeInfo(ShowInfoEntity showInfoEntity) {
        Logger.error("normalUpgrade1-4 : "+callback);
        if (null != callback) {
            callback.onShowInfo(showInfoEntity);
        }
    }

    /**
     * The reply is posted to the main thread, so when this is called from the main thread the
     * appId and downloading flag set below are already stored when the reply is handled.
     */
    public void requestUpgrade(UpgradeRequestEntity data, boolean isDownloading) {
        requestUpgradeInfo(data);

        UpgradeManager.getInstance().setAppId(data.getAppId());
        UpgradeManager.getInstance().setDownloading(isDownloading);
    }

    public void downloadApk(String appId) {
        Logger.debugTagged("upg-->", "upgrader->downLoadApk()");
        long totalSize = DownloadHelper.resolveDownloadedSize();
        // A size of zero or more goes on to the token request. -1, which
        // UpgradeManager.hasNoDownload reads as no download, skips it.
        if (totalSize >= 0) {
            fetchOssToken(new InitOssCallback() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        setDownloadStarted(true);
                        //启动下载
                        DownloadHelper.downloadApk(context, appId);
                    }
                }
            });
        }
    }

    /**
     * A null list returns without any report. Otherwise the token result drives
     * BatchUploadCallback, which uploads the files and reports through the given callback.
     */
    public void uploadImages(@NonNull List<File> files, @Nullable ImageUploadCallback callback) {
        if (null == files) return;

        fetchOssToken(new BatchUploadCallback(this, files, callback));
    }

    public void setCallback(UpgradeCallback callback) {
        this.callback = callback;
    }

    public String getCachedUpdateJson() {
        return KeyValueStore.getString2("UPDATE_JSON_KEY", "");
    }



    /**
     * Resets the retry count before each attempt. The appId equal to upgradeTypeAppId sets upgrade
     * type 11, and any other appId fires onCancel through notifyStart. Both paths then go on to
     * downloadApk.
     */
    public void startUpgrade(String appId) {
        AppConstants.retryCount = 0;
        if (AppConstants.upgradeTypeAppId.equals(appId)) {
            UpgradeManager.getInstance().setUpgradeType(11);
        } else {
            notifyStart();
        }
        downloadApk(appId);
    }

    public String getCachedUpdateTimestamp() {
        return KeyValueStore.getString2("UPDATE_TS_KEY", "");
    }

    public void showUpgradeDialog() {
        // Installs the APK found at AppConstants.filePath, using the stored application context.
        VersionUpdateHelper.getInstance().installApk(context,AppConstants.filePath);
    }

    public void release() {

    }

    public void recordDownloadedVersion() {
        // Builds the same appId_newVersionCode key that UpgradeManager.shouldRemind reads to
        // decide whether a version is skipped; appId "A" with version code "120" gives "A_120".
        String onekey = UpgradeManager.getInstance().getAppId() + "_" + UpgradeManager.getInstance().getResponseData().getNewVersionCode();
        KeyValueStore.putInt(onekey, 1);

        VersionUpdateHelper.getInstance().recordSkip(context);
    }

    public void dismissDialog() {
        // Records the check time, which the helper uses to space out later prompts.
        VersionUpdateHelper.getInstance().recordCheckTime();
    }

    public void notifyCancelled() {
        if (null != callback) {
            callback.onDismiss();
        }
    }

    public void notifyCompleted() {
        if (null != callback) {
            callback.onStart();
        }
    }

    private void setDownloadStarted(boolean downloadStarted) {
        this.downloadStarted = downloadStarted;
    }
}
