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
        NiuDataHelper.trackEvent("error", scene, "{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}");
    }
}
