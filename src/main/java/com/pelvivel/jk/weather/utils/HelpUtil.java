package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

/**
 * The ad engine's click guard, plus the text helpers of the detail page.
 */
public class HelpUtil extends com.quatatec.adengine.utils.HelpUtil {

    /** Lays out a list of almanac items ("a.b.c", "a,b" ...) as space-separated words. */
    public static String spliteString(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return TextUtils.join(" ", text.trim().split("[.,，、\\s]+"));
    }
}
