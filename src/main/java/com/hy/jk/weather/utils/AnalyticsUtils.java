package com.hy.jk.weather.utils;

import com.quatatec.statistics.NiuDataHelper;

/**
 * Reports user actions (shows, clicks) and failures to the statistics helper.
 */
public class AnalyticsUtils {

    public static void trackClick(String eventCode, String eventName) {
        NiuDataHelper.trackClick(eventCode, eventName, null);
    }

    public static void trackShow(String eventCode, String eventName) {
        NiuDataHelper.trackEvent(eventCode, eventName, (String) null);
    }

    /**
     * An error worth counting: where it happened, its code and its message.
     */
    public static void reportError(String scene, String code, String message) {
        NiuDataHelper.trackEvent("error", scene, "{\"code\":\"" + escape(code) + "\",\"message\":\"" + escape(message) + "\"}");
    }

    private static String escape(String s) {
        String v = String.valueOf(s);
        StringBuilder sb = new StringBuilder(v.length());
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
