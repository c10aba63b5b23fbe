/*
 * Static tracking entry points with no instance state. reportAirQualityPage builds a JSON event
 * with current page id airquality_page and the given source page id.
 */
package com.hy.statistics;

import org.json.JSONObject;

/**
 * 数据统计-空气质量详情页
 */
public class AirQualityTrackUtils {
    /**
     * Same tag value as BusinessTrackHelper.TAG.
     */
    public static final String logTag = "TrackNiuDataHelper";

    /**
     * Not final, so other code may reassign it. reportAirQualityPage uses its own literal rather
     * than this field.
     */
    public static String airQualityPageId = "airquality_page";

    public static void trackWithSource(String source) {}

    public static void trackShow() {}

    public static void trackWithLabel(String label) {}

    public static void trackClick() {}

    public static void trackWithTitle(String title) {}

    public static void trackClose() {}

    public static void trackWithType(String type) {}

    public static void trackSlide() {}

    public static void trackRefresh() {}

    public static void trackWithTab(String tab) {}

    public static void trackBack() {}

    public static void trackWithCity(String city) {}

    public static void trackShare() {}

    public static void trackExpand() {}

    public static void trackWithSourceAndLabel(String source, String label) {}

    public static void trackWithState(String state) {}

    public static void trackCollapse() {}

    /**
     * 空气质量详情页
     *
     * @param status 来源页面
     */
    public static void reportAirQualityPage(String status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "airquality_page");
            jsonObject.put("source_page_id", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
