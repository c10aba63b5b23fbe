/*
 * Runs APK download requests on the IntentService worker thread. Each intent carries a
 * DownLoadBean under the DOWNLOAD_SERVICE_NAME extra. onHandleIntent first posts a foreground
 * notification on Android 8.0 and later, then checks the bean and hands its OSS path, size and
 * type to OssManager. The shared Constants.UPGRADE_APK_DOWNLOADING flag is set before the download
 * starts, so later intents skip starting another one.
 */
package com.norteren.appupdate.services;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.norteren.appupdate.R;
import com.common.upgrade.bean.DownLoadBean;
import com.norteren.appupdate.constant.Constants;
import com.common.upgrade.oss.OssManager;

import unnamed.Logger;

public class SilentDownloadService extends IntentService {

    /**
     * Used both as the worker thread name and as the extra key under which
     * DownloadUtil.startDownloadService stores the bean.
     */
    public static final String DOWNLOAD_SERVICE_NAME = "DownloadIntentService";

    public SilentDownloadService() {
        super(DOWNLOAD_SERVICE_NAME);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void silentForegroundNotification() {
        // A service started with startForegroundService must call startForeground soon after, so
        // this runs before the bean checks in onHandleIntent can return early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(getBaseContext());
            String CHANNEL_ID = "download_apk";
            String CHANNEL_NAME = "通知";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            nm.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
            // Always true inside the Android 8.0 branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder.setSmallIcon(R.drawable.aipyou);
            }
            builder.setAutoCancel(false);
            // Both calls use ID 6666, so startForeground takes over the same notification rather
            // than adding a second one.
            NotificationManagerCompat.from(this).notify(6666, builder.build());
            startForeground(6666, builder.build());
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Logger.d("dkk", "==>> SilentDownloadService");
        silentForegroundNotification();
        DownLoadBean mDownloadBean = intent.getParcelableExtra(DOWNLOAD_SERVICE_NAME);
        if (mDownloadBean == null) {
            return;
        }
        if (Constants.mContext == null) {
            return;
        }
        if (TextUtils.isEmpty(mDownloadBean.getOssFilePath())) {
            return;
        }
        if (TextUtils.isEmpty(mDownloadBean.getDownLoadType())) {
            return;
        }
        // This method only sets the flag, so while it stays true, further intents return without
        // downloading.
        if (!Constants.UPGRADE_APK_DOWNLOADING) {
            Constants.UPGRADE_APK_DOWNLOADING = true;
            OssManager.getInstance(Constants.mContext).downLoad(mDownloadBean.getOssFilePath(), mDownloadBean.getFileSize(), mDownloadBean.getDownLoadType());
        }
    }


}
