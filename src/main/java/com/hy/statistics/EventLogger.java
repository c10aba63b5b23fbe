/*
 * Formats an event code, a name and optional JSON into one line and writes it with Log.e under the
 * tag "TrackNiuDataHelper"; the report methods of AdStatistics, OperateStatistics and
 * UpdateStatistics all end here. Each method wraps its logging in try/catch, and on failure it
 * logs the exception message under the same tag and prints the stack trace. logEvent and
 * logEventName produce identical output, as do logEventWithJson, logEventNameWithJson and
 * logEventWithPayload; logEventObject differs only in serializing the StatisticEvent itself.
 */
package com.hy.statistics;

import android.util.Log;

import com.google.gson.Gson;

/**
 * 统计事件日志记录器
 * <p>
 * 提供统一的事件日志记录功能，支持多种参数格式
 */
public class EventLogger {

    /**
     * The methods below pass the same literal directly instead of reading TAG, so changing TAG
     * alone does not change their output.
     */
    public static final String TAG = "TrackNiuDataHelper";
    /**
     * Read only by logEventObject; the other methods receive JSON that the caller has already
     * serialized.
     */
    private static Gson gson = new Gson();

    /**
     * All members are static; an instance holds no state.
     */
    public EventLogger() {}

    // =========================================================================================
    // region 基础事件记录

    /**
     * 记录基础事件
     *
     * @param eventCode 事件编码
     * @param name 事件名称
     */
    public static void logEvent(String eventCode, String name) {
        try {
            // String concatenation turns null arguments into the text "null", so logEvent(null,
            // "x") logs "eventName: x; eventCode: null".
            Log.e("TrackNiuDataHelper",
                    "eventName: " + name + "; eventCode: " + eventCode);
        } catch (Exception e) {
            Log.e("TrackNiuDataHelper", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 记录带属性的事件
     *
     * @param eventCode 事件编码
     * @param name 事件名称
     * @param properties 事件属性
     */
    public static void logEventWithJson(String eventCode, String name, String properties) {
        try {
            // properties is logged exactly as given, with no parsing, so any string appears
            // verbatim after "json: ", even one that is not JSON.
            Log.e("TrackNiuDataHelper",
                    "eventName: " + name + "; eventCode: " + eventCode + "; json: " +
                            properties);
        } catch (Exception e) {
            Log.e("TrackNiuDataHelper", e.getMessage());
            e.printStackTrace();
        }
    }

    // endregion
    // =========================================================================================

    // =========================================================================================
    // region 带名称参数的事件记录

    /**
     * 记录带名称参数的事件
     *
     * @param eventCode 事件编码
     * @param name 事件名称
     */
    public static void logEventName(String eventCode, String name) {
        try {
            Log.e("TrackNiuDataHelper",
                    "eventName: " + name + "; eventCode: " + eventCode);
        } catch (Exception e) {
            Log.e("TrackNiuDataHelper", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 记录带名称和属性的事件
     *
     * @param eventCode 事件编码
     * @param name 事件名称
     * @param properties 事件属性
     */
    public static void logEventNameWithJson(String eventCode, String name, String properties) {
        try {
            Log.e("TrackNiuDataHelper",
                    "eventName: " + name + "; eventCode: " + eventCode + "; json: " +
                            properties);
        } catch (Exception e) {
            Log.e("TrackNiuDataHelper", e.getMessage());
            e.printStackTrace();
        }
    }

    // endregion
    // =========================================================================================

    // =========================================================================================
    // region 使用事件对象的统计记录

    /**
     * 记录统计事件对象
     *
     * @param eventCode 事件编码
     * @param name 事件名称
     * @param event 统计事件对象
     */
    public static void logEventObject(String eventCode, String name, StatisticEvent event) {
        // A null event logs nothing here, whereas the string-based methods still log a line with
        // "null" in place of missing values.
        if (event == null) {
            return;
        }
        try {
            // Serialization happens inside the try, so a Gson failure is caught and logged the
            // same way a logging failure is.
            Log.e("TrackNiuDataHelper",
                    "eventName: " + name + "; eventCode: " + eventCode + "; json: " +
                            gson.toJson(event));
        } catch (Exception e) {
            Log.e("TrackNiuDataHelper", e.getMessage());
            e.printStackTrace();
        }
    }

    // endregion
    // =========================================================================================

    // =========================================================================================
    // region TrackNiu 风格的事件记录

    /**
     * 记录带自定义属性的事件
     *
     * @param eventCode 事件编码
     * @param name 事件名称
     * @param customProperties 自定义属性
     */
    public static void logEventWithPayload(String eventCode, String name, String customProperties) {
        try {
            // Uses the same output format as logEventWithJson; ad and operate request,
            // request-result and show events arrive here, while click, close and ad skip events go
            // to logEventNameWithJson.
            Log.e("TrackNiuDataHelper",
                    "eventName: " + name + "; eventCode: " + eventCode + "; json: " +
                            customProperties);
        } catch (Exception e) {
            Log.e("TrackNiuDataHelper", e.getMessage());
            e.printStackTrace();
        }
    }

    // endregion
    // =========================================================================================
}
