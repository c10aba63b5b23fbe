/*
 * Manages downloaded APK files: it maps a tag to a save location, computes an uppercase hex MD5 of
 * a file to check it against an expected digest, deletes files and launches the system installer.
 * Several methods return null, an empty string or nothing when StorageGuard.isAvailable(context)
 * is false. isFileMd5Equal(context, md5) uses the digest itself as the tag, so the file is
 * expected at "<md5>.apk".
 */
package com.hy.calendar.toolkit.downloaderhelper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.necer.utils.i_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

import storage.StorageGuard;

public class ApkFileUtils {

    private final static String KEY_LOCAL_APK_PATH = "key_local_app_download_path";
    private final static String FILE_SAVE_DIR = "download";

    /**
     * Writes two hex characters per byte, high nibble first, so a 16-byte MD5 becomes 32
     * characters. The & 0x0f mask drops the sign bits added when the byte is promoted to int: byte
     * 0xAA becomes 0xFFFFFFAA, >>> 4 gives 0x0FFFFFFA, and the mask leaves 0xA.
     */
    private static String bytes2Hex(byte[] src) {
        char[] res = new char[src.length << 1];
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int i = 0;
        for (int j = 0; j < src.length; j++) {
            res[i++] = hexDigits[src[j] >>> 4 & 0x0f];
            res[i++] = hexDigits[src[j] & 0x0f];
        }
        return new String(res);
    }

    /**
     * Nothing is deleted when getSavePathByTag returns null or the resolved file is absent.
     */
    public static void deleteFileByTag(Context context, String tag) {
        File file = getSavePathByTag(context, tag);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public static void deleteFileByTag(File file) {
        if (file!=null && file.exists()) {
            file.delete();
        }
    }

    /**
     * 获取文件Md5
     */
    public static String getFileMd5(Context context, File file) {

        if (!file.exists()) {
            return "";
        }
        if (!StorageGuard.isAvailable(context)) {
            return "";
        }

        FileInputStream in = null;
        MessageDigest tmpMessageDigest = null;
        try {
            int len = 0;
            byte[] buffer = new byte[2048];
            in = new FileInputStream(file);
            tmpMessageDigest = MessageDigest.getInstance("MD5");
            // Reads 2048-byte chunks until read returns -1 at end of file; passing len to update
            // keeps a short last chunk from adding stale buffer bytes.
            while ((len = in.read(buffer)) > 0) {
                tmpMessageDigest.update(buffer, 0, len);
            }
            return bytes2Hex(tmpMessageDigest.digest());
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                }
            }
            if (tmpMessageDigest != null) {
                tmpMessageDigest.reset();
            }
        }
    }

    public static File getSavePathByTag(Context context, String tag) {
        if (!StorageGuard.isAvailable(context)) {
            return null;
        }

        String cachePath = null;
        // When external storage is mounted, the file goes in a "download" folder at its root,
        // which is not created here. Otherwise the external cache is used, or the internal cache
        // if that is null, and the folder is created; tag "abc" gives ".../abc.apk".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cachePath = Environment.getExternalStorageDirectory().getPath() + File.separator + FILE_SAVE_DIR;
        } else {
            cachePath = context.getCacheDir().getAbsolutePath();
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getAbsolutePath();
            }
            new File(cachePath).mkdirs();
        }
        if (cachePath == null) {
            return null;
        }
        return new File(cachePath, tag + ".apk");
    }

    /**
     * 安装Apk
     */
    public static void installApk(Context context, File file) {
        if (!StorageGuard.isAvailable(context)) {
            return;
        }
        if (file == null) {
            return;
        }
        saveApkPath(file);
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a FileProvider the app declares as the package name
                // plus ".downloadfileprovider"; getUriForFile throws if the file lies outside its
                // paths, and the catch below absorbs that.
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".downloadfileprovider", file);
                if (!(context instanceof Activity)) {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK; setFlags comes before addFlags so it does not wipe
                    // the read grant.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Grant temporary read permission to the content URI
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件是否存在且Md5一致
     */
    public static boolean isFileMd5Equal(Context context, File file, String md5) {
        // The comparison is case-sensitive and getFileMd5 yields uppercase hex, so md5 must be
        // uppercase to match.
        return file != null && file.exists() && TextUtils.equals(getFileMd5(context, file), md5);
    }

    /**
     * 下载文件是否存在且Md5一致
     */
    public static boolean isFileMd5Equal(Context context, String md5) {
        File file = getSavePathByTag(context, md5);
        return file != null && file.exists() && TextUtils.equals(getFileMd5(context, file), md5);
    }

    private static void saveApkPath(File file) {
        if (file != null && file.exists()) {
            i_2.l(KEY_LOCAL_APK_PATH, file.getAbsolutePath());
        }
    }
}
