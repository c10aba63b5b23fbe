/*
 * An IntentService that handles download and install requests one Intent at a time on a worker
 * thread. startDownload packs a DownloadRequest into an ACTION_DOWNLOAD Intent. onHandleIntent
 * routes that to downloadFile and any other action to installing the file named by EXTRA_PATH.
 * downloadFile skips a download already running and installs at once when the file is complete.
 * Otherwise it starts the task with a DownloadNotification that tracks progress and ends with a
 * success or failure notice.
 */
package com.comm.xn.libary.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.comm.xn.libary.utils.AppExitUtils;

/**
 * 下载服务
 */
public class XNDownIntentService extends IntentService {

    private static final String TAG = "DownIntentService";
    public static final String ACTION_INSTALL = "ACTION_INSTALL";
    public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";

    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";


    /**
     * IntentService requires a no-argument constructor; the name passed labels its worker thread.
     */
    public XNDownIntentService() {
        super(TAG);
    }

    /**
     * 开始安装
     */
    public static void startInstall(XNDownIntentService xnDownIntentService, Context context, String filePath) {
        xnDownIntentService.installApk(context, filePath);
    }

    /**
     * 安装包
     */
    private void installApk(Context context, String filePath) {
        // An empty path returns quietly; otherwise installation is handed to InstallManager.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Log.d(TAG, "开始安装。。。");
        // 调用安装
        InstallManager.getInstance().installApk(context, filePath);
    }

    /**
     * 下载文件
     */
    private void downloadFile(String url, String fileName, String iconUrl) {

        if (TextUtils.isEmpty(url)) { // 下载地址为空
            return;
        }

        // 文件名为空时从链接推断
        if (TextUtils.isEmpty(fileName)) {
            // Guesses a name from the URL using the APK MIME type.
            fileName = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
        }
        // 创建下载任务
        final DownloadTask task = new DownloadTask.TaskBuilder(this, url)
                .setFileName(fileName).build();
        // The task is built without a directory, so it targets the cache directory; if a download
        // for the same URL and file is already running, this only shows a toast.
        if (task.isRunning()) {
            Log.d(TAG, "下载中。。。");
            showToast(this, "正在下载" + fileName);
            return;
        }
        // A file finished earlier is installed directly, with no notification.
        if (task.isCompleted()) {
            Log.d(TAG, "下载完成");
            installApk(getApplicationContext(), task.getFilePath());
            return;
        }

        // 不在下载中
        // 弹吐司
        showToast(this, fileName + "正在下载中");

        // 构造通知栏
        final DownloadNotification notification = new DownloadNotification.NotificationBuilder(getApplication())
                .setFileName(fileName).build();
        // Every post for this download uses this id, so each progress update replaces the previous
        // one.
        final int notificationId = DownloadNotification.generateId(); // 获得一个唯一的id，用来更新下载状态

        // 开始下载
        task.start(new DownloadListener() {

            /**
             * 进度
             */
            @Override
            public void onProgress(long currentOffset, long totalLength) {
                Log.d(TAG, "progress， currentOffset=" + currentOffset + ", totalLength=" + totalLength);
                // 更新通知
                notification.updateProgress(notificationId, (int) totalLength, (int) currentOffset);

            }

            @Override
            public void onStart() { // 任务开始
                Log.d(TAG, "taskStart");
            }

            @Override
            public void onEnd(boolean isSuccess) {
                Log.d(TAG, "taskEnd");
                // On success installation starts before the success notice is posted; on failure
                // the notice carries the URL for a retry.
                if (isSuccess) { // 任务成功
                    // 开始安装
                    startInstall(XNDownIntentService.this, getApplicationContext(), task.getFilePath());
                    // 下载成功显示通知
                    notification.showSuccessNotification(notificationId, task.getFilePath());
                } else { // 任务失败
                    // 下载失败显示通知
                    notification.showFailedNotification(notificationId, url);
                }
            }
        });

    }

    /**
     * 在主线程中弹出提示
     */
    private void showToast(Context context, String message) {
        // onHandleIntent runs on a worker thread, so toasts are posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppExitUtils.showToast(message);
            }
        });
    }

    /**
     * 开始下载
     */
    public static void startDownload(DownloadRequest request) {
        final Intent intent = new Intent(request.getContext(), XNDownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, request.getUrl());
        String fileName = request.getFileName();
        // Empty file name and icon URL are left out of the Intent, so onHandleIntent reads them as
        // null.
        if (!TextUtils.isEmpty(fileName)) {
            intent.putExtra(EXTRA_FILE_NAME, fileName);
        }
        String iconUrl = request.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            intent.putExtra(EXTRA_ICON_URL, iconUrl);
        }
        request.getContext().startService(intent);
    }

    /**
     * 处理下载或安装请求
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Any action other than ACTION_DOWNLOAD, including none, is handled as an install; the
        // success notification's Intent relies on this.
        if (ACTION_DOWNLOAD.equals(intent.getAction())) { // 开始下载
            downloadFile(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_FILE_NAME), intent.getStringExtra(EXTRA_ICON_URL));
        } else { // 安装
            String filePath = intent.getStringExtra(EXTRA_PATH);
            if (!TextUtils.isEmpty(filePath)) {
                installApk(this, filePath);
            }
        }
    }


}
