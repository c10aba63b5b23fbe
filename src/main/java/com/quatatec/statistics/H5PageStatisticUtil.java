package com.quatatec.statistics;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Description H5网页跳转
 */
public class H5PageStatisticUtil {

    public static String currentPageId = "personal_center_page";//页面id


    /*****************************************************************************************/

    /**
     * 设置当前页面id
     */
    public static void setCurrentPageId(String currentPageId) {
        // Replaces the shared static id for every caller; nothing in this class resets it.
        H5PageStatisticUtil.currentPageId = currentPageId;
    }

    /**
     * 页面启动事件
     *
     * @param currentPageId ：当前页面id
     * @param currentTitle  ：当前页面
     */
    public static void onPageStart(String currentPageId, String currentTitle) {
    }

    /**
     * 页面结束事件
     *
     * @param currentPageId ：当前页面id
     * @param source_Id     ：来源页面id
     * @param eventCode     ：事件code
     * @param eventName     ：事件name
     */
    public static void onPageEnd(String currentPageId, String source_Id, String eventCode, String eventName) {
        // The currentPageId parameter shadows the static field; this method uses only the
        // argument.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", currentPageId);
            jsonObject.put("source_page_id", source_Id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面埋点
     *
     * @param pageCommentId ：当前页面id eg：personal_center_page、information_view
     * @param pageEventName ：页面事件名称
     * @param pageLocation  ：当前页面位置
     * @param jsonStr       ：Json  字符串
     */
    public static void onPageTrack(String pageCommentId, String pageEventName, String pageLocation, String jsonStr) {
        try {
            JSONObject jsonObject;
            // A null or empty jsonStr starts an empty object; any other text must parse as a JSON
            // object, or the exception is caught and printed.
            if (!TextUtils.isEmpty(jsonStr)) {
                jsonObject = new JSONObject(jsonStr);
            } else {
                jsonObject = new JSONObject();
            }
            // Put after parsing, so it overrides any current_page_id already in jsonStr.
            jsonObject.put("current_page_id", pageCommentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 页面点击事件
     *
     * @param pageCommentId ：当前页面id eg：personal_center_page、information_view
     * @param pageEventName ：页面事件名称
     * @param pageLocation  ：当前页面位置
     * @param jsonStr       ：Json  字符串
     */
    public static void onPageClick(String pageCommentId, String pageEventName, String pageLocation, String jsonStr) {
        try {
            JSONObject jsonObject;
            // Same parsing rule as onPageTrack.
            if (!TextUtils.isEmpty(jsonStr)) {
                jsonObject = new JSONObject(jsonStr);
            } else {
                jsonObject = new JSONObject();
            }
            // Also overrides any current_page_id already in jsonStr.
            jsonObject.put("current_page_id", pageCommentId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
