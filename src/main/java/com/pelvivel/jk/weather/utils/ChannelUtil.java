/*
 * Reads a distribution channel tag from the installed APK. It scans the APK's zip entries for one
 * under META-INF whose name starts with a given key, then takes the text after the first
 * underscore. When no such entry exists or the APK can't be read, a fixed default channel is
 * returned.
 */
package com.pelvivel.jk.weather.utils;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 获取渠道号
 */
public class ChannelUtil {


    public static final String CHANNEL_KEY = "cztchannel";

    /**
     * 获取渠道
     *
     * @return
     */
    public static String getChannel() {
        return getChannelFromApk(CHANNEL_KEY);
    }

    /**
     * 获取渠道号
     *
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回 jwt_guanwang
     */
    public static String getChannelFromApk(String channelKey) {
        //从apk包中获取
        ApplicationInfo appinfo = MainApp.getContext().getApplicationInfo();
        // sourceDir is the path of the installed APK, which is opened directly as a zip file
        // below.
        String sourceDir = appinfo.sourceDir;
        //注意这里：默认放在meta-inf/里， 所以需要再拼接一下
        String key = "META-INF/" + channelKey;
        String ret = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // This is a prefix match: the first entry beginning with META-INF/ plus the key
                // wins, and the remaining entries are not scanned.
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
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
        String[] split = ret.split("_");
        String channel = "";
        if (split != null && split.length >= 2) {
            // Example: the entry META-INF/cztchannel_abc_2 has a first piece of
            // META-INF/cztchannel, so the channel is abc_2. An empty ret, or a name with no
            // underscore, gives only one piece and falls through to the default.
            channel = ret.substring(split[0].length() + 1);
        }

        if (TextUtils.isEmpty(channel)) {
            channel = "jwt_guanwang";
        }
        return channel;
    }
}
