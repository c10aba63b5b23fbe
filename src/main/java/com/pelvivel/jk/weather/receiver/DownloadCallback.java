/*
 * Listens to a DownloadHelper download started by MsgNotificationClickReceiver. Failures are only
 * logged. On success it posts an InstallRunnable through MainApp, which installs the file at the
 * stored path through the receiver.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.Context;

import com.pelvivel.jk.weather.app.MainApp;

import unnamed.DownloadHelper;
import unnamed.LogUtils2;

class DownloadCallback implements DownloadHelper.DownloadListener {
    /**
     * These are package-private so InstallRunnable can read them when it runs later.
     */
    final MsgNotificationClickReceiver receiver;
    final Context context;
    final String filePath;

    public DownloadCallback(MsgNotificationClickReceiver receiver, Context context, String filePath) {
        this.receiver = receiver;
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public void onDownloadFailed(Exception e) {
        LogUtils2.e(MsgNotificationClickReceiver.LOG_TAG, "download failed: " + e.getMessage());
    }

    @Override
    public void onDownloadSuccess(String path) {
        LogUtils2.e(MsgNotificationClickReceiver.LOG_TAG, "download success file path: " + path);
        // The install uses the filePath captured at construction, not the path argument.
        MainApp.post(new InstallRunnable(this));
    }

    @Override
    public void onProgress(int progress) {

    }
}
