/*
 * Builds OperateStatisticEvent objects from content, skip flag, context, URL, ad and error values,
 * then reports them the same way the ad statistics do. Each report method stamps a fixed code and
 * name onto a and b, serializes the whole object with a shared Gson and hands it to EventLogger.
 * Click and close go through logEventNameWithJson, while request result and show go through
 * logEventWithPayload. Because the code and name are written into the caller's object, reusing one
 * event for several reports leaves it carrying the last code.
 */
package com.hy.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 运营位统计上报类
 * <p>
 * 提供运营位相关的事件上报功能
 */
public class OperateStatistics {

    private static Gson gson = new Gson();

    /**
     * 创建运营位事件对象
     *
     * @return 运营位统计事件对象
     */
    public static OperateStatisticEvent createEvent(
            String content, String isSkippable, String eventCtx, String url,
            String adId, String adType, String errorCode, String errorMsg, String adBody) {
        // Parameter order differs from field order: errorCode goes to i, errorMsg to h and adId to
        // e, so swapping two arguments changes the reported JSON without any error.
        OperateStatisticEvent event = new OperateStatisticEvent();

        event.c = content;
        event.i = errorCode;
        event.d = isSkippable;
        event.f = eventCtx;
        event.g = url;
        event.j = adType;
        // An empty or null errorMsg leaves h at its default instead of being stored.
        if (!TextUtils.isEmpty(errorMsg)) {
            event.h = errorMsg;
        }

        event.e = adId;
        event.l = adBody;

        return event;
    }

    /**
     * 上报运营位点击事件
     *
     * @param event 运营位事件对象
     */
    public static void reportClick(OperateStatisticEvent event) {
        // A null event is ignored and no log line is written.
        if (event == null) {
            return;
        }

        event.a = "business_click";
        event.b = "运营位点击";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报运营位关闭事件
     *
     * @param event 运营位事件对象
     */
    public static void reportClose(OperateStatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "business_close";
        event.b = "运营位关闭";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报运营位请求结果事件
     *
     * @param event 运营位事件对象
     */
    public static void reportRequestResult(OperateStatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "business_requerst_result";
        event.b = "运营位请求状态";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventWithPayload(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报运营位展示事件
     *
     * @param event 运营位事件对象
     */
    public static void reportShow(OperateStatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "business_show";
        event.b = "运营位展示";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventWithPayload(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
