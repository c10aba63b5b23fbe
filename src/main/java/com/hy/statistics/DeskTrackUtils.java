/*
 * Two methods build identical desk-page JSON objects, with current_page_id set to desk_page and
 * content_title set to the argument. Any exception is printed and swallowed.
 */
package com.hy.statistics;

import org.json.JSONObject;

/**
 * 数据统计-桌面
 */
public class DeskTrackUtils {

    /**
     * @param status 桌面页标题
     */
    public static void reportDeskTitle(String status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "desk_page");
            jsonObject.put("content_title", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param status 桌面页标题
     */
    public static void reportDeskContentTitle(String status) {
        // Same keys and values as reportDeskTitle.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "desk_page");
            jsonObject.put("content_title", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
