package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.push.GeekPush;

import java.util.HashSet;
import java.util.Set;

/**
 * Where the weather animations lie in the assets: one folder per sky condition
 * ("weather_icon/CLEAR_DAY/data.json" and its images), for the icon and for the page background.
 */
public class WeatherHelper {
    private static final String ICON = "weather_icon/";
    private static final String BG = "weather_bg/";

    /** The sky condition with the day or night ending that the animations are named by. */
    public static String getSkycon(String type, boolean isNight) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        if (type.endsWith("_DAY") || type.endsWith("_NIGHT")) {
            type = type.substring(0, type.lastIndexOf('_'));
        }
        if ("CLEAR".equals(type) || "PARTLY_CLOUDY".equals(type)) {
            return type + (isNight ? "_NIGHT" : "_DAY");
        }
        return type;
    }

    public static String getAssetsNameForIcon(String skycon) {
        return ICON + skycon + "/data.json";
    }

    public static String getAssetsFolderForIcon(String skycon) {
        return ICON + skycon + "/images";
    }

    public static boolean assetsFileExistsForIcon(Context context, String skycon) {
        return exists(context, getAssetsNameForIcon(skycon));
    }

    public static String getAssetsNameForBg(String skycon) {
        return BG + skycon + "/data.json";
    }

    public static String getAssetsFolderForBg(String skycon) {
        return BG + skycon + "/images";
    }

    public static boolean assetsFileExistsForBg(Context context, String skycon) {
        return exists(context, getAssetsNameForBg(skycon));
    }

    private static boolean exists(Context context, String path) {
        try {
            context.getAssets().open(path).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Sends the home screen's push tags (cities and environment) to the push channel. */
    public static void initPushTags(Set<String> tags) {
        GeekPush.setTags(new HashSet<>(tags));
    }
}
