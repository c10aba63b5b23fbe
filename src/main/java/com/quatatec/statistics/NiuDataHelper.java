/*
 * Writes statistics events to the Android log at error level under one tag. Each message has the
 * form "eventName: X; eventCode: Y", with "; json: Z" appended when a payload is given. The page
 * start/end, click and event methods share that format. The StatisticEvent overload first
 * serializes its object with the shared Gson instance. Any exception is logged with its message
 * and stack trace rather than thrown.
 */
package com.quatatec.statistics;

import android.util.Log;

import com.google.gson.Gson;

public class NiuDataHelper {

    /**
     * Every message uses this tag, so filtering logcat by it shows all tracked events.
     */
    public static final String TAG = "TrackNiuDataHelper";

    /**
     * One Gson instance is reused across calls; Gson instances are thread-safe, so concurrent
     * trackEvent calls can share it.
     */
    public static Gson sGson = new Gson();

    /**
     * 输出页面开始日志
     *
     * @param eventCode 业务编号
     * @param eventName 页面名称
     */
    public static void onPageStart(String eventCode, String eventName) {
        try {
            // String concatenation renders null arguments as "null". For example,
            // onPageStart(null, "home") logs "eventName: home; eventCode: null".
            String msg = "eventName: " + eventName + "; eventCode: " + eventCode;
            Log.e(TAG, msg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 输出页面结束日志
     *
     * @param eventCode 业务编号
     * @param eventName 页面名称
     * @param json      参数
     */
    public static void onPageEnd(String eventCode, String eventName, String json) {
        try {
            // The json string is logged as given, with no parsing or validation.
            String msg = "eventName: " + eventName + "; eventCode: " + eventCode + "; json: " + json;
            Log.e(TAG, msg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 输出页面结束日志
     *
     * @param eventCode 业务编号
     * @param eventName 页面名称
     */
    public static void onPageEnd(String eventCode, String eventName) {
        try {
            String msg = "eventName: " + eventName + "; eventCode: " + eventCode;
            Log.e(TAG, msg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 输出点击日志
     *
     * @param eventCode 业务编号
     * @param eventName 点击位置名称
     * @param json      参数
     */
    public static void trackClick(String eventCode, String eventName, String json) {
        try {
            String msg = "eventName: " + eventName + "; eventCode: " + eventCode + "; json: " + json;
            Log.e(TAG, msg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 输出事件日志
     *
     * @param eventCode 业务编号
     * @param eventName 事件名称
     * @param json      参数
     */
    public static void trackEvent(String eventCode, String eventName, String json) {
        try {
            String msg = "eventName: " + eventName + "; eventCode: " + eventCode + "; json: " + json;
            Log.e(TAG, msg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 输出事件日志，事件对象为空时不处理
     *
     * @param eventCode      业务编号
     * @param eventName      事件名称
     * @param statisticEvent 事件对象
     */
    public static void trackEvent(String eventCode, String eventName, StatisticEvent statisticEvent) {
        // Returns before logging, so a null event produces no log line at all. The string
        // overload, by contrast, logs "json: null" for a null payload.
        if (statisticEvent == null) return;
        try {
            // Default Gson settings omit null fields of the event from the logged JSON.
            String json = sGson.toJson(statisticEvent);
            String msg = "eventName: " + eventName + "; eventCode: " + eventCode + "; json: " + json;
            Log.e(TAG, msg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
}
