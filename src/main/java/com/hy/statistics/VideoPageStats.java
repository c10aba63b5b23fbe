/*
 * Keeps a settable page id defaulting to "video_page" and builds a JSONObject holding
 * current_page_id and source_page_id for the source page; the class is marked deprecated.
 */
package com.hy.statistics;

import org.json.JSONObject;

/**
 * 视频页面统计工具类
 *
 * @deprecated 该类已废弃
 */
@Deprecated
public class VideoPageStats {

    public static String pageId = "video_page";

    public VideoPageStats() {
    }

    /**
     * 设置当前页面ID
     *
     * @param pageId 页面ID
     */
    public static void setCurrentPageId(String pageId) {
        VideoPageStats.pageId = pageId;
    }

    /**
     * 上报源页面信息
     *
     * @param sourceId 源页面ID
     */
    public static void reportSourcePage(String sourceId) {
        try {
            JSONObject eventProperties = new JSONObject();
            // Writes the literal "video_page", so a value stored by setCurrentPageId is not used
            // here.
            eventProperties.put("current_page_id", "video_page");
            eventProperties.put("source_page_id", sourceId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resetPage() {

    }

}
