/*
 * Downloads an APK and hands it to InstallManager for installation, inside an IntentService that
 * handles each request on its worker thread. Callers use startDownload, which puts the URL and an
 * optional name and icon URL into an ACTION_DOWNLOAD intent. onHandleIntent sends that action to
 * download, and sends any other action to a direct install of the path in EXTRA_PATH. download
 * either installs a file its task already reports as complete, or starts the task with a listener
 * that drives a progress notification and installs when the task ends. Toasts are posted to the
 * main looper because this work runs off the main thread.
 */
package com.pelvivel.jk.weather.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;

import com.comm.xn.libary.download.InstallManager;
import unnamed.DownloadListener;
import unnamed.DownloadNotification;
import unnamed.DownloadTask;
import unnamed.ToastUtils;

/**
 * 使用服务下载apk并进行安装
 */
public class DownIntentService extends IntentService {

    public static final String LOG_TAG = "DownIntentService";

    public static final String ACTION_INSTALL_NAME  = "ACTION_INSTALL";
    /**
     * 下载任务的action
     */
    public static final String ACTION_DOWNLOAD_NAME = "ACTION_DOWNLOAD";

    public static final String EXTRA_URL_KEY       = "EXTRA_URL";
    public static final String EXTRA_PATH_KEY      = "EXTRA_PATH";
    public static final String EXTRA_FILE_NAME_KEY = "EXTRA_FILE_NAME";
    public static final String EXTRA_ICON_URL_KEY  = "EXTRA_ICON_URL";

    public DownIntentService() {
        super("DownIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent carries no action or extras to read, so nothing is done.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (ACTION_DOWNLOAD_NAME.equals(action)) {
            final String extraDownloadUrl = intent.getStringExtra(EXTRA_URL_KEY);
            final String extraFileName    = intent.getStringExtra(EXTRA_FILE_NAME_KEY);
            final String extraIconUrl     = intent.getStringExtra(EXTRA_ICON_URL_KEY);
            download(extraDownloadUrl, extraFileName, extraIconUrl);
        } else {
            // Every action other than ACTION_DOWNLOAD falls through here, and an install happens
            // only when EXTRA_PATH holds a non-empty path; otherwise the intent is ignored.
            String extraApkFilePath = intent.getStringExtra(EXTRA_PATH_KEY);
            if (!TextUtils.isEmpty(extraApkFilePath)) {
                installApk(this, extraApkFilePath);
            }
        }
    }

    /**
     * 开始下载任务
     */
    public static void startDownload(DownloadParameter parameter) {
        Intent intent = new Intent(parameter.getContext(), DownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD_NAME);
        intent.putExtra(EXTRA_URL_KEY, parameter.getUrl());
        String name = parameter.getName();
        // The name and icon extras are added only when non-empty, so download reads null for a
        // missing name and guesses one from the URL.
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra(EXTRA_FILE_NAME_KEY, name);
        }
        String iconUrl = parameter.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            intent.putExtra(EXTRA_ICON_URL_KEY, iconUrl);
        }
        parameter.getContext().startService(intent);
    }

    /**
     * 开始下载任务
     *
     * @param downloadUrl apk下载链接
     * @param fileName    要保存的文件名称
     */
    private void download(String downloadUrl, String fileName, String iconUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            // The name is guessed from the URL using the APK MIME type; for example, a URL ending
            // in /app-release.apk yields "app-release.apk".
            fileName = URLUtil.guessFileName(downloadUrl, "", "application/vnd.android.package-archive");
        }
        final DownloadTask task = new DownloadTask.Builder(this, downloadUrl).setFileName(fileName).build();

        // If the task reports that it is already running, the request only shows a toast and
        // returns without starting the download again.
        if (task.isDownloading()) {
            Log.d(LOG_TAG, "下载中。。。");
            showToast("正在下载" + fileName);
            return;
        }
        // A task already reported as complete skips the download and installs the existing file at
        // once.
        if (task.isCompleted()) {
            Log.d(LOG_TAG, "下载完成");
            showToast(fileName + "已经下载完成");
            installApk(getApplicationContext(), task.getFilePath());
            return;
        }
        showToast(fileName+"正在下载中");
        //添加通知等处理
        final DownloadNotification notification = new DownloadNotification.Builder(getApplication()).setTitle(fileName).build();
        // One id is taken per download, so every progress update and the final completed state go
        // to the same notification entry.
        final int notificationId = DownloadNotification.nextId();
        task.start(new DownloadListener() {
            @Override
            public void progress(long currentOffset, long totalLength) {
                Log.d(LOG_TAG, "progress， currentOffset=" + currentOffset + ", totalLength=" + totalLength);
                // Offsets arrive as long values and are cast to int for the notification's total
                // and current values.
                notification.updateProgress(notificationId, (int) totalLength, (int) currentOffset);
            }

            @Override
            public void taskEnd() {
                Log.d(LOG_TAG, "taskEnd");
                //下载完成安装apk
                installApk(getApplicationContext(), task.getFilePath());
                notification.showCompleted(notificationId, task.getFilePath());
            }

            @Override
            public void taskStart() {
                Log.d(LOG_TAG, "taskStart");
            }
        });
    }

    /**
     * 安装apk
     *
     * @param context 上下文
     * @param filePath apk路径
     */
    private void installApk(Context context, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            Log.d(LOG_TAG,"开始安装。。。");
            InstallManager.getInstance().installApk(context, filePath);

        }
    }

    /**
     * 显示toast
     * @param msg 提示文字
     */
    private void showToast(final String msg) {
        // onHandleIntent runs on the service's worker thread, so the toast is posted to the main
        // looper, where UI calls are allowed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(msg);
            }
        });
    }
}
