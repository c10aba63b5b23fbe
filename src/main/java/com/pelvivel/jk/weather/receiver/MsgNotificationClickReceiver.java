/*
 * Handles a click on a custom push notification. It reads the PushMsg stored under "push_msg",
 * parses its extra message JSON into a PushEntity with Gson, and records a click statistic. For
 * download pushes, an APK already saved under the guessed file name is installed at once.
 * Otherwise the APK is downloaded through an MD5-named temp path, with a DownloadCallback that
 * installs it later. Other pushes open the entity's open_url as a web page.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.pelvivel.jk.weather.jpush.entitys.PushEntity;
import com.google.gson.Gson;
import com.qq.e.comm.util.Md5Util;
import com.pelvivel.push.entity.PushMsg;
import com.quatatec.statistics.OperateStatisticUtils;

import java.io.File;

import unnamed.DownloadHelper;
import unnamed.NavigationUtil;
import unnamed.ToastUtils;

//消息推送点击自定义通知栏触发的广播
public class MsgNotificationClickReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = "dkk";
    public String mimeType = "application/vnd.android.package-archive";
    /**
     * Ends in a separator, so file names are appended to it directly.
     */
    public String downloadDir = DownloadHelper.rootPath + File.separator + "Download" + File.separator;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("pushlog", "点击自定义消息通知栏...");
        PushMsg message = intent.getParcelableExtra("push_msg");
        if (message == null) {
            return;
        }
        String extraMsg = message.getExtraMsg();
        if (TextUtils.isEmpty(extraMsg)) {
            return;
        }
        PushEntity entity = null;
        try {
            // Malformed JSON is caught and printed. The entity stays null and the click is
            // ignored.
            entity = new Gson().fromJson(extraMsg, PushEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (entity == null) return;
        OperateStatisticUtils.operateClick(OperateStatisticUtils.getOperateStatisticEvent(
                "home_page",
                entity.style,
                "4",
                "1",
                entity.title,
                entity.open_url,
                "notification",
                "", ""));

        if (entity.is_download) {
            if (TextUtils.isEmpty(entity.download_url)) return;
            ensureDirectory(downloadDir);
            // The name comes from the URL path with the APK MIME type, so two URLs ending in the
            // same segment map to the same local file.
            String fileName = URLUtil.guessFileName(entity.download_url, "", mimeType);
            // The temp file is named by the MD5 of the URL, keeping a partial download apart from
            // the final file path.
            String tempPath = downloadDir + Md5Util.encode(entity.download_url);
            String filePath = downloadDir + fileName;
            // Because this is checked before any download, a repeated click on the same push
            // installs the saved file instead of downloading it again.
            if (installIfExists(context, filePath)) return;  //如果已经下载则直接安装
            ToastUtils.showShortToast("下载中...");
            DownloadCallback callback = new DownloadCallback(this, context, filePath);
            DownloadHelper.download(entity.download_url, tempPath, filePath, callback);
        } else {
            if (!TextUtils.isEmpty(entity.open_url)) {
                NavigationUtil.openWebPageNoDarkFont(context, entity.title, entity.open_url);
            }
        }
    }

    private void ensureDirectory(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 如果apk已经下载过，则直接安装apk
     */
    private boolean installIfExists(Context context, String filePath) {
        File file = new File(filePath);
        boolean exists = file.exists();
        if (exists) {
            DownloadHelper.installApk(context, filePath);
        }
        return exists;
    }

    /**
     * Static bridge that lets InstallRunnable reach the private installIfExists. It returns false
     * and installs nothing when the file is absent.
     */
    public static boolean installFromReceiver(MsgNotificationClickReceiver receiver, Context context, String filePath) {
        return receiver.installIfExists(context, filePath);
    }
}
