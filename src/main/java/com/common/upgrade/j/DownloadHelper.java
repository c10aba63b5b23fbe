package com.common.upgrade.j;

import android.content.Context;
import android.os.Environment;

import com.common.upgrade.bean.UpgradeResponseDataEntity;
import com.common.upgrade.manager.UpgradeManager;
import com.common.upgrade.oss.OssManager;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import app.AppConstants;

/**
 * 安装包下载：先写到 md5 命名的临时文件，完成后由 OssManager 改名为安装包
 */
public class DownloadHelper {
    public static final String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/geekSdk_";

    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(text.getBytes());
            return new BigInteger(1, md.digest()).toString(16);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * -1：安装包已完整；0：从头下载；其他：续传的起点
     */
    public static long resolveDownloadedSize() {
        UpgradeManager manager = UpgradeManager.getInstance();
        UpgradeResponseDataEntity data = manager.getResponseData();
        AppConstants.filePath = manager.getApkPath();
        long fullSize = KeyValueStore.getLong(manager.getAppId() + "_V" + data.getNewVersionName() + "_"
                + data.getChannelId() + "UPGRADE_APK_SIZE", 0L);
        File apk = new File(AppConstants.filePath);
        if (apk.exists()) {
            if (apk.length() == fullSize) {
                return -1;
            }
            apk.delete();
        }
        File part = new File(manager.getEncryptedApkPath());
        if (!part.exists()) {
            return 0;
        }
        if (part.length() >= fullSize) {
            part.delete();
            return 0;
        }
        return part.length();
    }

    public static void downloadApk(Context context, String downloadType) {
        if (AppConstants.isDownloading) {
            return;
        }
        long size = resolveDownloadedSize();
        if (size < 0) {
            return;
        }
        AppConstants.isDownloading = true;
        AppConstants.currentDownloadPath = downloadType;
        OssManager.getInstance(context).downLoad(UpgradeManager.getInstance().getResponseData().getDownloadUrl(), size, downloadType);
    }
}
