package com.pelvivel.jk.weather.main.broadcast.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * Waits for the system download of one operation slot's apk ("{name}_DownloadTask" keeps its
 * download id, "{name}_DownloadFilePathKey" its file): when that download completes, installs the
 * apk (or reports the failure) and stops listening.
 */
public abstract class OperateDownloadReceiver extends BroadcastReceiver {
    private final String mTaskKey;
    private final String mFilePathKey;

    protected OperateDownloadReceiver(String name) {
        this.mTaskKey = name + "_DownloadTask";
        this.mFilePathKey = name + "_DownloadFilePathKey";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Object saved = SPUtils.get(MainApp.getContext(), mTaskKey, 0L);
        if (!(saved instanceof Long) || (Long) saved != id) {
            return;
        }
        DownloadUtils.downloadResult(context, mTaskKey, mFilePathKey);
        try {
            MainApp.getContext().unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
