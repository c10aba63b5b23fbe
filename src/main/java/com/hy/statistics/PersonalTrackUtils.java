/*
 * Builds personal center tracking JSON. Two methods can start from caller-supplied JSON text and
 * then set current_page_id. Another sets the current and source page ids. Errors, including base
 * text that does not parse, are printed and swallowed.
 */
package com.hy.statistics;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 数据统计-个人中心
 */
public class PersonalTrackUtils {

    public static void trackPersonalEvent(String pageId, String data) {}

    /**
     * Mutable; setPersonalCenterPageId replaces it for every caller.
     */
    public static String personalCenterPageId = "personal_center_page";

    /**
     * @param eventId   当前页面
     * @param eventCode 作为基础的 json 数据，可为空
     */
    public static void trackPersonalPage(String eventId, String data, String status, String eventCode) {
        try {
            JSONObject jsonObject;
            // A null or empty eventCode starts from an empty object; otherwise it must parse as a
            // JSON object. current_page_id then overwrites any value it held, so
            // {"current_page_id":"a"} with eventId b ends with b.
            if (!TextUtils.isEmpty(eventCode)) {
                jsonObject = new JSONObject(eventCode);
            } else {
                jsonObject = new JSONObject();
            }
            jsonObject.put("current_page_id", eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param pageId 当前页面
     * @param data   来源页面
     */
    public static void trackPageWithSource(String pageId, String data, String status, String eventCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", pageId);
            jsonObject.put("source_page_id", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param eventId   当前页面
     * @param eventCode 作为基础的 json 数据，可为空
     */
    public static void trackPersonalPageWithExtra(String eventId, String data, String status, String eventCode) {
        try {
            JSONObject jsonObject;
            // Same base-JSON rule as trackPersonalPage.
            if (!TextUtils.isEmpty(eventCode)) {
                jsonObject = new JSONObject(eventCode);
            } else {
                jsonObject = new JSONObject();
            }
            jsonObject.put("current_page_id", eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPersonalCenterPageId(String value) {
        personalCenterPageId = value;
    }
}
