/*
 * Handles download requests on the IntentService worker thread. It reads an AppVersionEntity from
 * the extra keyed by TAG, rejects apk names that carry a directory part, deletes any earlier file
 * at the target path and applies the Wi‑Fi rule. It then hands the URL and path to
 * ApkDownloadManager with a DownloadCallback. Each failed check logs and returns without
 * downloading.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.IntentService;
import android.content.Intent;

import com.comm.xn.libary.utils.XNNetworkUtils;

import java.io.File;

import unnamed.ApkDownloadManager;
import unnamed.DownloadCallback;
import unnamed.Logger;

/**
 * 下载服务
 */
public class DownloadIntentService extends IntentService {
    /**
     * Used as the worker thread name, the log tag and the key of the intent extra.
     */
    public static final String TAG = "DownloadIntentService";

    public DownloadIntentService() {
        super(TAG);
    }

    private void download(String url, String path, int appId) {
        ApkDownloadManager.download(url, path, new DownloadCallback(this, appId));
    }


    @Override
    public void onHandleIntent(Intent intent) {
        if (null == intent) {
            return;
        }
        AppVersionEntity appUpDateInfo = (AppVersionEntity) intent.getParcelableExtra(TAG);
        if (null == appUpDateInfo) {
            return;
        }
        Logger.log(TAG, "开始下载");
        String downloadUrl = appUpDateInfo.getDownloadUrl();
        String fileName = appUpDateInfo.getApkName() + ".apk";
        // Rejects any name with a directory part, so the file stays in downloadDir. For example,
        // apkName "a/b" gives "a/b.apk", whose getName is "b.apk", so the two differ.
        if (!new File(fileName).getName().equals(fileName)) {
            Logger.log(TAG, "开始失败，apkName == " + appUpDateInfo.getApkName());
            return;
        }
        // The parts are joined by plain concatenation, so any separator must already end
        // downloadDir.
        String path = ApkDownloadManager.downloadDir + fileName;
        File file = new File(path);
        // Clears a stale file so the new download starts with nothing at the target path.
        if (file.exists()) {
            file.delete();
        }
        int isWifi = appUpDateInfo.getWifiOnly();
        // An unset value of 0 is read as 1. Only a value such as 2 lets the download run without
        // Wi‑Fi.
        if(isWifi == 0){
            isWifi = 1;
        }
        Logger.log(TAG, "isWifi == " + isWifi);
        if (isWifi == 1 && !XNNetworkUtils.isWifiConnected(this)) {
            Logger.log(TAG, "开始失败，isWifi == " + isWifi);
            return;
        }
        // The apk size becomes the third argument, which download passes to DownloadCallback.
        download(downloadUrl, path, appUpDateInfo.getApkSize());
    }
}
