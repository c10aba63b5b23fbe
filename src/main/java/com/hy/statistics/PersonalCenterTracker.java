/*
 * Holds a mutable current page id, defaulting to "personal_center_page", and builds JSONObject
 * property sets for the source page and content titles. Only reportSourcePage reads pageId, so
 * setCurrentPageId must be called before it to change the current_page_id it writes. The title
 * methods write the fixed "personal_center_page" instead. Exceptions from put are caught and their
 * stack traces printed.
 */
package com.hy.statistics;

import org.json.JSONObject;

/**
 * 个人中心页面统计工具类
 * <p>
 * 提供个人中心相关的事件属性构建，包括来源页面、内容标题等
 */
public class PersonalCenterTracker {

    /**
     * Static, so a value stored by setCurrentPageId stays in place for all later calls until it is
     * set again.
     */
    public static String pageId = "personal_center_page";

    public PersonalCenterTracker() {
    }

    /**
     * 设置当前页面ID
     *
     * @param pageId 页面ID
     */
    public static void setCurrentPageId(String pageId) {
        PersonalCenterTracker.pageId = pageId;
    }

    /**
     * 上报源页面信息
     *
     * @param sourceId 源页面ID
     */
    public static void reportSourcePage(String sourceId) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", pageId);
            // A null sourceId removes the source_page_id key, because org.json's put drops null
            // values.
            eventProperties.put("source_page_id", sourceId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报标题
     *
     * @param title 标题内容
     */
    public static void reportTitleView(String title) {
        try {
            JSONObject eventProperties = new JSONObject();
            // Writes the literal page id rather than the pageId field, so setCurrentPageId has no
            // effect on title properties.
            eventProperties.put("current_page_id", "personal_center_page");
            eventProperties.put("content_title", title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resetPage() {

    }

    public static void reportContentTitle(String contentTitle) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "personal_center_page");
            eventProperties.put("content_title", contentTitle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportContentTitleEvent(String contentTitle) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "personal_center_page");
            eventProperties.put("content_title", contentTitle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
