/*
 * Page tracking hooks for the air quality page and a few related events. Only
 * airqualityShowPageEnd has a body: it builds a JSONObject with the current and source page ids
 * and prints any exception. Every other method here has an empty body, so calling it does nothing
 * and parameters such as iconLocation or category are ignored.
 */
package com.quatatec.statistics;

import org.json.JSONObject;

/**
 * Description 空气质量页面埋点
 */

public class AirqualityPageStatisticUtil {
    public static final String TAG = "TrackNiuDataHelper";

    /**
     * A mutable page id shared by all callers; airqualityShowPageEnd writes the literal
     * airquality_page rather than reading this field, so reassigning the field does not change
     * that event.
     */
    public static String currentPageId = "airquality_page";//页面id

    /**
     * 页面启动事件
     */
    public static void airqualityShowPageStart() {
    }

    /**
     * 页面结束事件
     *
     * @param sourcePageId 来源页面id
     */
    public static void airqualityShowPageEnd(String sourcePageId) {
        // With these fixed non-null keys, JSONObject.put has little cause to throw, so the catch
        // guards unforeseen failures; a null sourcePageId makes org.json put remove the key
        // instead of storing null.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "airquality_page");
            jsonObject.put("source_page_id", sourcePageId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量页返回
     *
     * @param sourcePageId ：来源页面id
     */
    public static void airqualityBack(String sourcePageId) {
    }

    /********************************************************************************************************************/
    /********************************************* 页面统计点 ***********************************************************/
    /********************************************************************************************************************/

    /**
     * 空气质量点击事件
     */
    public static void aqiClick(String iconLocation) {
    }

    /**
     * 空气质量展现事件
     */
    public static void aqiShow() {
    }

    /**
     * 健康建议点击事件
     */
    public static void healthClick(String iconLocation) {
    }

    /**
     * 健康建议展现事件
     */
    public static void healthShow() {
    }

    /**
     * 小时预报点击事件
     */
    public static void hourClick(String iconLocation) {
    }

    /**
     * 小时预报展现事件
     */
    public static void hourShow() {
    }

    /**
     * 小时预报滑动事件
     */
    public static void hourSlide() {
    }

    /**
     * 日报预报点击事件
     */
    public static void dayClick(String iconLocation) {
    }

    /**
     * 日报预报展现事件
     */
    public static void dayShow() {
    }

    /**
     * 日报预报滑动事件
     */
    public static void daySlide() {
    }

    /**
     * 污染源分布点击事件
     */
    public static void siteClick(String iconLocation) {
    }

    /**
     * 污染源分布展现事件
     */
    public static void siteShow() {
    }


    /**
     * 农历页面启动事件
     */
    public static void calendarShowPageStart() {
    }

    /**
     * 农历页面退出事件
     *
     * @param sourcePageId 来源页面id
     */
    public static void calendarShowPageEnd(String sourcePageId) {
    }

    /**
     * 资讯返回事件
     */
    public static void infoBack(String sourcePageId, String category) {
    }
}
