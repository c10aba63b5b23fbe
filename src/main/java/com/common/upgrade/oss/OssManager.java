/*
 * Wraps an Alibaba OSS client for the upgrade flow. initOSS picks a bucket and endpoint and builds
 * the client on a background thread through InitTask; after that, asyncUploadImage and downLoad
 * use the shared mOss, bucket and endpoint. Downloads resume from a byte offset, append to an
 * encrypted file, rename it to the final APK path and then act on the upgrade mode. Download
 * results, progress and failures reach UpgradeSdk.callback through the static main-thread handler,
 * while upload results go to the caller's OssUpdateFileCallback.
 */
package com.common.upgrade.oss;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.Range;
import com.common.upgrade.bean.OssBean;
import com.common.upgrade.bean.ShowInfoEntity;
import com.common.upgrade.core.UpgradeSdk;
import com.common.upgrade.manager.UpgradeManager;
import com.common.upgrade.j.KeyValueStore;
import com.common.upgrade.j.Logger;
import com.common.upgrade.j.RandomPercent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.AppConstants;
import app.versionupdate.VersionUpdateHelper;

public class OssManager {
    private static final String TAG = "OssManager";
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Set by InitTask from a worker thread; it is null until that task finishes.
     */
    public OSS mOss;
    private File file;
    private long saveFileSize=0;
    /**
     * Package-private so InitTask can read it and overwrite it on fallback. The upload success
     * handler reads it to build the public object URL.
     */
    String endpoint;
    private String mBucket;
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static volatile OssManager instance;
    final Context ctx;

    /**
     * Double-checked locking on a volatile field. Only the first caller's Context is kept; later
     * calls return the same instance and ignore their argument.
     */
    public static OssManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (OssManager.class) {
                if (instance == null) {
                    instance = new OssManager(ctx);
                }
            }
        }
        return instance;
    }

    public static void post(Runnable r) {
        if (sHandler != null) {
            sHandler.post(r);
        }
    }

    public OssManager(Context ctx) {
        this.ctx = ctx;
    }


    /**
     * 异步上传
     *
     * @param objectKey
     * @param filePath
     * @param uploadCallback
     */
    public void asyncUploadImage(String objectKey, String filePath, OssUpdateFileCallback uploadCallback) {
        // Captured before any checks so the success handler can log the total upload time in
        // seconds.
        long uploadStartTime = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        // An empty key returns without calling uploadCallback, so the caller gets neither success
        // nor failure.
        if (objectKey.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }

        File file = new File(filePath);
        // A missing local file is also dropped silently, with only a warning logged.
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", filePath);
            return;
        }
        OSSLog.logDebug("create PutObjectRequest ");


        //构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, filePath);

        //设置CRC校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        //异步设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Multiplying before dividing keeps integer precision. For example, 250 of 1000
                // bytes gives 100*250/1000 = 25.
                int progress = (int) (100 * currentSize / totalSize);
                if (uploadCallback != null)
                    uploadCallback.onProgress(progress, totalSize);
            }
        });
        OSSLog.logDebug(" asyncPutObject ");
        //异步上传
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                long currentTime = System.currentTimeMillis();
                OSSLog.logDebug("upload cost: " + (float) (currentTime - uploadStartTime) / 1000);

                // The URL is the bucket as a subdomain of the endpoint chosen in initOSS, followed
                // by the object key.
                String allOssFileName = "https://" + mBucket + "." + endpoint + "/" + objectKey;
                Log.d("xzb", "xzb->asyncUploadImage()->allOssFileName:" + allOssFileName);
                if (uploadCallback != null) {

                    uploadCallback.onSuccess(result, allOssFileName);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    // Local errors are reported with code "404" and service errors with the
                    // server's own code. If both are non-null, onFailed fires twice. Upload
                    // callbacks are called directly, not through post.
                    if (uploadCallback != null)
                        uploadCallback.onFailed("404", clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    if (uploadCallback != null)
                        uploadCallback.onFailed(serviceException.getErrorCode(), serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * curFileSize is the number of bytes already saved in the encrypted file. destPath goes only
     * to ProgressListener, which uses it to filter progress reports.
     */
    public void downLoad(final String filename, final long curFileSize,String destPath) {
        Logger.warn("lpb", "curFileSize: " + curFileSize);
        final GetObjectRequest get = new GetObjectRequest(mBucket, filename);
        OSSProgressCallback<GetObjectRequest> progressListener = new ProgressListener(this,curFileSize,destPath);

        get.setProgressListener(progressListener);
        // Asks for bytes from curFileSize to the end (-1 is an open end), so an interrupted
        // download resumes rather than restarting.
        get.setRange(new Range(curFileSize, -1));
        mOss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                InputStream inputStream = result.getObjectContent();
                FileOutputStream fos = null;
                // The response length covers only the requested range, so the saved bytes are
                // added back. For example, 4000 saved plus 6000 received gives 10000. This size is
                // stored under a key built from the app id, new version name and channel id.
                long totalFileSize = curFileSize + result.getContentLength();
                KeyValueStore.putLong(UpgradeManager.getInstance().getAppId()+"_V" + UpgradeManager.getInstance().getResponseData().getNewVersionName()+"_"+UpgradeManager.getInstance().getResponseData().getChannelId()+"UPGRADE_APK_SIZE", totalFileSize);
                Logger.warn("lpb", "totalFileSize---" + totalFileSize);
                Logger.warn("lpb", "start---");
                byte[] buffer = new byte[8192];
                try {
                    int inputbytes = -1;

                    File file = new File(AppConstants.filePath);
                    // Creates the directory of the final APK path before the encrypted file is
                    // opened and later renamed into it.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    String fileName = UpgradeManager.getInstance().getEncryptedApkPath();
                    file = new File(fileName);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Append mode places the new bytes after the curFileSize bytes already on
                    // disk. Resuming therefore requires the encrypted file to hold exactly that
                    // many bytes.
                    fos = new FileOutputStream(file, true);
                    while ((inputbytes = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, inputbytes);
                    }
                    fos.flush();
                    Logger.warn("lpb", "--->>>end " + file.length());
                    // Moves the finished encrypted file to the final APK path. A failed rename
                    // throws into the catch block and is reported as "400".
                    if (!file.renameTo(new File(AppConstants.filePath))) {
                        throw new IOException("rename to " + AppConstants.filePath + " failed");
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (UpgradeSdk.callback != null) {
                                UpgradeSdk.callback.onSuccess(AppConstants.filePath);
                            }
                            // Mode 0 installs at once, mode 1 shows the update dialog, and mode 2
                            // records the downloaded version and shows info with a random
                            // percentage. Any other mode only fires the success callback.
                            if (AppConstants.upgradeMode == 0) {
                                VersionUpdateHelper.getInstance().installApk(ctx, AppConstants.filePath);
                            } else if (AppConstants.upgradeMode == 1) {
                                VersionUpdateHelper.getInstance().showUpdateInfo();
                            } else if (AppConstants.upgradeMode == 2) {
                                ShowInfoEntity showInfoEntity = new ShowInfoEntity(UpgradeManager.getInstance().getResponseData().getNewVersionName(),
                                        RandomPercent.getPercentText(),
                                        UpgradeManager.getInstance().getResponseData().getChangeDesc(),
                                        1);
                                UpgradeSdk.getInstance().recordDownloadedVersion();
                                UpgradeSdk.getInstance().showUpgradeInfo(showInfoEntity);
                            }

                        }
                    });
                } catch (Exception e) {
                    Logger.errorTagged("lpb", "error");
                    final Exception finalE = e;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (UpgradeSdk.callback != null) {
                                UpgradeSdk.callback.onFailed("400", finalE.getMessage());
                            }
                        }
                    });
                } finally {
                    // Runs after both success and exception, so the downloading flag is always
                    // cleared before the streams close.
                    AppConstants.isDownloading = false;
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {

                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The flag is cleared at once, while the failure report is posted to the main
                // thread. Local errors use code "400" and service errors their own code.
                AppConstants.isDownloading = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                            if (UpgradeSdk.callback != null)
                                UpgradeSdk.callback.onFailed("400", clientException.getMessage());
                        }
                        if (serviceException != null) {
                            if (UpgradeSdk.callback != null)
                                UpgradeSdk.callback.onFailed(serviceException.getErrorCode(), serviceException.getRawMessage());
                        }
                    }
                });

            }
        });
    }


    /**
     * Returns silently on a null bean or context, without calling callback. Bucket and endpoint
     * are set at once, but the client exists only after InitTask runs, so wait for the callback
     * before uploading or downloading.
     */
    public void initOSS(OssBean bean, final InitOssCallback callback) {
        if (bean == null) return;
        if (ctx == null) return;
        Logger.debugTagged(TAG, "xzbiao->initOSS");
        mBucket = bean.getPath();

        endpoint = bean.getEndpoint();
        // 上次可用的endpoint，没有则用上海节点
        final String defaultEndpoint = KeyValueStore.getString("default_endpoint_key", "oss-cn-shanghai.aliyuncs.com");
        // An empty endpoint, or one without "oss-cn", is replaced by the last stored endpoint or
        // the Shanghai default.
        if (TextUtils.isEmpty(endpoint) || !endpoint.contains("oss-cn")) {
            endpoint = defaultEndpoint;
        }
        InitTask initTask = new InitTask(this, bean, defaultEndpoint, callback);
        new Thread(initTask).start();

    }

}
