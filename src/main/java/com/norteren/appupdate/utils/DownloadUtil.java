/*
 * Prepares and starts the silent APK download. downLoadApk takes the download URL from
 * ConfigHelper and asks getCurFileSize how much of an earlier file can be reused. It passes both
 * in a DownLoadBean to startDownloadService, which starts SilentDownloadService unless it is
 * already running. getCurFileSize checks the finished file and an MD5-named partial file against a
 * correct size cached per app code, version and channel, deleting files it cannot use. Both size
 * methods write the static curFileSize.
 */
package com.norteren.appupdate.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.common.upgrade.bean.DownLoadBean;
import com.norteren.appupdate.config.ConfigHelper;
import com.norteren.appupdate.constant.Constants;
import com.norteren.appupdate.services.SilentDownloadService;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;

import unnamed.CacheUtils;
import unnamed.Logger;

public class DownloadUtil {

    public static final String TAG = "DownloadUtil";
    public static final int DEFAULT_TIMEOUT = 10;//默认超时时间
    /**
     * Evaluated once, when the class loads.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String DOWNLOAD_PATH_APK = DOWNLOAD_PATH + "/Download/geekSdk_";
    public static long curFileSize = -1;


    /**
     * 直接通过url下载
     */
    public static synchronized void downLoadApk(Context context,String downLoadType) {
        Logger.d(TAG, "xzbiao->downLoadApk()");
        if (null == context) {
            return;
        }

        String url = ConfigHelper.getInstance().getUpgradeResponseDataEntity().getDownloadUrl();
        // -1 means the complete file already exists, 0 means download from the start, and a
        // positive value is the size of a partial file to resume from.
        long fifeSize = getCurFileSize();
        DownLoadBean downLoadBean = new DownLoadBean(url, fifeSize, downLoadType);
        startDownloadService(context, downLoadBean);
    }

    /**
     * Returns the resume offset for a partial file and also stores it in curFileSize. E.g. with a
     * correct size of 5000, a 3000-byte file gives 3000, while a 5000-byte file is deleted and
     * gives 0. With no size cached (0), any existing file is deleted.
     */
    public static long fileExist(File downloadPath, long miniCorrectFileSize) {
        if (downloadPath.exists()) {

            /**
             * 小于正确文件大小的，允许进行断点续传
             */
            curFileSize = downloadPath.length();

            /**
             * 大于或者等于正确文件大小的，删除当前文件重新下载
             */
            if (curFileSize >= miniCorrectFileSize) {
                curFileSize = 0;
                downloadPath.delete();
            }

        } else {
            curFileSize = 0;
        }
        return curFileSize;
    }

    public static long getCurFileSize() {
        // Also stores the finished-file path in Constants.filePath as a side effect.
        Constants.filePath = ConfigHelper.getInstance().getCurFilePath();
        File downloadPathMd5 = new File(ConfigHelper.getInstance().getCurFilePathMd5());

        // The key combines app code, new version name and channel, so a new version or channel
        // reads its own size, or 0 when none was ever stored.
        String key = ConfigHelper.getInstance().getAppCode() + "_V" + ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName() + "_" + ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChannelId() + "UPGRADE_APK_SIZE";

        //apk文件正确大小，小于此值，允许断点续传，否则删除当前文件下载
        long miniCorrectFileSize = CacheUtils.getInstance().getLong(key,0L);
        File downloadPath = new File(Constants.filePath);
        if(downloadPath.exists()){
            Logger.d("lpb","文件存在");
            curFileSize= downloadPath.length();
            // A file of exactly the correct size is kept and -1 is returned; any other length
            // deletes it and falls back to the MD5-named partial file.
            if (curFileSize==miniCorrectFileSize){
                curFileSize=-1;
            }else {
                downloadPath.delete();
                fileExist(downloadPathMd5, miniCorrectFileSize);
            }
        }else {
            Logger.d("lpb","文件不存在");
            fileExist(downloadPathMd5, miniCorrectFileSize);
        }
        return curFileSize;
    }
    /**
     * 计算MD5
     * @param plainText
     * @return
     */
    public static String getMD5String(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(plainText.getBytes());
            // BigInteger.toString(16) drops leading zeros, so the hex string can be shorter than
            // 32 characters. Any exception, including a null plainText, ends in a null return.
            return new BigInteger(1, md.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized static boolean isServiceRunning(Context mContext, String className) {

        if (mContext==null||TextUtils.isEmpty(className)) return false;
        ActivityManager activityManager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager==null) return false;
        // Looks at up to 1000 running services and compares each full class name exactly with
        // className.
        ArrayList<ActivityManager.RunningServiceInfo> serviceList
                = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager.getRunningServices(1000);

        if (serviceList==null) return false;

        if (!(serviceList.size() > 0)) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            ActivityManager.RunningServiceInfo sInfo = serviceList.get(i);
            if(sInfo==null)continue;
            ComponentName service = sInfo.service;
            if(service==null)continue;
            String mClassName = service.getClassName();
            Logger.d("服务运行1：", mClassName + "");
            if (!TextUtils.isEmpty(mClassName)) {
                if (mClassName.equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static synchronized void startDownloadService(Context mContext, DownLoadBean mDownloadBean) {

        if (mDownloadBean == null) {
            return;
        }
        // A call made while the download service is already listed as running is dropped without
        // starting anything.
        if (isServiceRunning(mContext, SilentDownloadService.class.getName())) {
            Logger.d(TAG, "下载服务正在运行");
            return;
        }

        // Any exception from starting the service is logged and not rethrown, so the caller gets no signal.
        try {
            Logger.d(TAG, "===>开始静默下载...");
            Intent mIntent = new Intent(mContext, SilentDownloadService.class);
            mIntent.putExtra(SilentDownloadService.DOWNLOAD_SERVICE_NAME, mDownloadBean);
            // From Android 8.0 on, the service is started in the foreground, and
            // SilentDownloadService then calls startForeground itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android 8.0  前台服务
                mContext.startForegroundService(mIntent);
            } else {
                mContext.startService(mIntent);
            }

        } catch (Exception e) {
            Logger.d(TAG, "启动下载服务失败: " + e);
            e.printStackTrace();
        }
    }


}
