/*
 * Builds personal-center page data as JSONObjects keyed by current_page_id plus one caller value.
 * currentPageId starts as "personal_center_page" and is replaced through setCurrentPageId. Only
 * userCenterShowPageEnd reads currentPageId. The login, user-info and text-click helpers always
 * write the fixed "personal_center_page".
 */
package com.quatatec.statistics;

import org.json.JSONObject;

public class UserCenterPageStatisticUtil {

    public static void userCenterShowPageStart() {
    }

    /**
     * Static and shared: a value set through setCurrentPageId applies to every later
     * userCenterShowPageEnd call until it is set again.
     */
    public static String currentPageId = "personal_center_page";

    public static void setCurrentPageId(String currentPageId) {
        UserCenterPageStatisticUtil.currentPageId = currentPageId;
    }

    public static void userCenterShowPageEnd(String source_page_id) {
        // JSONException from put is printed and not rethrown; the same pattern holds in every
        // helper here.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", currentPageId);
            jsonObject.put("source_page_id", source_page_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loginSuccess(String content_title) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "personal_center_page");
            jsonObject.put("content_title", content_title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void userinfoClick(String content_title) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "personal_center_page");
            jsonObject.put("content_title", content_title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //各个文本的点击
    public static void personalCenterClick(String content_title) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "personal_center_page");
            jsonObject.put("content_title", content_title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
