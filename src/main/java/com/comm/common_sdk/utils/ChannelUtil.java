/*
 * Gets the app's distribution channel and caches it in a static field. The channel comes from the
 * channel reader library, using the SDK initializer's context. A private helper can instead read
 * the channel from an APK entry name. isHuawei builds on the cached value.
 */
package com.comm.common_sdk.utils;

import android.text.TextUtils;

import app.init2.SdkInitializer;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

    private static final String channelKey = "cztchannel";

    /**
     * Stays empty until the first getChannel call; an empty reader result is fetched again on the
     * next call.
     */
    private static String channel = "";

    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelReaderUtil.getChannel(SdkInitializer.getInstance().getContext());
        }
        return channel;
    }

    // Reads the channel from an APK entry named "META-INF/<key>_<channel>".
    private static String readChannelFromApk(String channelKey) {
        String channel = "";
        String apkPath = SdkInitializer.getInstance().getContext().getApplicationInfo().sourceDir;
        // The first entry whose name starts with this prefix wins; if none matches, fileName is
        // reset to empty.
        String startWith = "META-INF/" + channelKey;
        ZipFile zipfile = null;
        String fileName = "";
        try {
            zipfile = new ZipFile(apkPath);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                fileName = ((ZipEntry) entries.nextElement()).getName();
                if (fileName.startsWith(startWith)) {
                    break;
                }
                fileName = "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // For example, "META-INF/cztchannel_huawei_v1" splits at "_" so splits[0] is
        // "META-INF/cztchannel", and the substring after it gives "huawei_v1". An empty name
        // yields a single part, leaving channel empty.
        String[] splits = fileName.split("_");
        if (splits != null && splits.length >= 2) {
            channel = fileName.substring(splits[0].length() + 1);
        }
        if (TextUtils.isEmpty(channel)) {
            // Default channel used when no entry matched or nothing followed the first underscore.
            channel = "jwt_guanwang";
        }
        return channel;
    }

    public static boolean isHuawei() {
        String channel = getChannel();
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        // Matches any channel that contains "huawei", such as "huawei_v1".
        return channel.contains("huawei");
    }

}
