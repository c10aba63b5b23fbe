/*
 * Reads the distribution channel from the installed APK. It scans the APK's zip entries for the
 * first name that begins with META-INF/ followed by the key, then returns the text after the first
 * underscore of that name. It falls back to wt_test when no channel can be found.
 */
package com.quatatec.adengine.http.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quatatec.adengine.NiuAdEngine;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

	public static final String CHANNEL_KEY = "cztchannel";

	public static String getChannel() {
		return getChannelFromApk(CHANNEL_KEY);
	}

	public static String getChannelFromApk(String channelKey) {
		if (NiuAdEngine.getContext() == null) {
			return "";
		}
		// 从apk文件中获取channel
		String channel = "";
		String sourceDir = NiuAdEngine.getContext().getApplicationInfo().sourceDir;
		String key = "META-INF/" + channelKey;
		ZipFile zipfile = null;
		String key_name = "";
		try {

			zipfile = new ZipFile(sourceDir);
			Enumeration entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				String entryName = ((ZipEntry) entries.nextElement()).getName();
				// This is a prefix match, so the first entry whose name starts with the key wins,
				// even if extra characters come before the underscore.
				if (entryName.startsWith(key)) {
					key_name = entryName;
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
		// For example, META-INF/cztchannel_abc_01 splits into the first part META-INF/cztchannel
		// plus more. Taking the substring after that part plus one for the underscore gives
		// abc_01. When nothing matched, key_name is empty, the split yields one element, and the
		// channel stays empty.
		String[] split = key_name.split("_");
		if (split != null && split.length >= 2) {
			channel = key_name.substring(split[0].length() + 1);
		}
		// A missing context returned an empty string earlier, but a missing or malformed entry
		// here yields wt_test.
		if(TextUtils.isEmpty(channel)){
			return "wt_test";
		}
		return channel;
	}

}
