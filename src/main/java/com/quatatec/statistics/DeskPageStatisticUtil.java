/*
 * Builds desk widget click and add event payloads holding the page id desk_page and the given
 * content title; both methods take the same steps and print any exception.
 */
package com.quatatec.statistics;

import org.json.JSONObject;

/**
 * Description 桌面插件埋点
 */

public class DeskPageStatisticUtil {

    /**
     * 插件点击事件
     */
    public static void widgetsClick(String contentTitle) {
        // Created outside the try; only the put calls can throw JSONException.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_page_id", "desk_page");
            jsonObject.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插件添加事件
     */
    public static void widgetsAdd(String contentTitle) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_page_id", "desk_page");
            jsonObject.put("content_title", contentTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
