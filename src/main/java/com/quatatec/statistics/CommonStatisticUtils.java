/*
 * Sends content click and page show events to NiuDataHelper. Each method returns early on a null
 * event, writes event_code and event_name into the given event, and then calls NiuDataHelper.
 * Click and page end pass the event serialized by the shared Gson instance, while page start
 * passes only the code and name. getCommonStatisticEvent builds the event the other methods take.
 */
package com.quatatec.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

public class CommonStatisticUtils {
    /**
     * Gson instances are thread-safe, so one shared instance serves all calls.
     */
    public static Gson sGson = new Gson();

    /**
     * 内容点击事件
     */
    public static void commonOnClick(CommonStatisticEvent event) {
        if (event == null) {
            return;
        }
        // Overwrites any event code and name the caller set; the event object is changed in place.
        event.event_code = "info_click";
        event.event_name = "内容点击";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面启动事件
     */
    public static void commonShowPageStart(CommonStatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "info_show";
        event.event_name = "页面展现";
        try {
            NiuDataHelper.onPageStart(event.event_code, event.event_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面结束事件
     */
    public static void commonShowPageEnd(CommonStatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "info_show";
        event.event_name = "页面展现";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.onPageEnd(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @param current_page_id 当前页面id
     * @param info_category   目录
     * @param info_agency     来源，为空时不设置
     * @return 获取点击对象
     */
    public static CommonStatisticEvent getCommonStatisticEvent(String current_page_id, String info_category, String info_agency) {
        CommonStatisticEvent commonStatisticEvent = new CommonStatisticEvent();
        commonStatisticEvent.current_page_id = current_page_id;
        commonStatisticEvent.info_category = info_category;
        // An empty or null agency leaves info_agency at the CommonStatisticEvent default.
        if (!TextUtils.isEmpty(info_agency)) {
            commonStatisticEvent.info_agency = info_agency;
        }
        return commonStatisticEvent;
    }

}
