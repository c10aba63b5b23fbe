/*
 * Builds JSON payloads for lock-screen events, each with a current_page_id key. The key takes the
 * mutable static currentPageId in every method except clickTrack, which uses its first argument.
 * The two show-start methods have empty bodies. Every other method catches only JSONException, so
 * a runtime exception propagates to the caller.
 */
package com.quatatec.statistics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 锁屏页统计
 */
public class LockPageStatisticUtil {
    /**
     * Starts as "lock_screen_page". Once changed by setCurrentPageId, the new value is shared by
     * every later lock-screen event in the process.
     */
    public static String currentPageId = "lock_screen_page"; // 当前页面ID

    /**
     * 设置当前页面ID
     */
    public static void setCurrentPageId(String currentPageId) {
        LockPageStatisticUtil.currentPageId = currentPageId;
    }

    /**
     * 锁屏点击事件
     */
    public static void clickTrack(String assets_code, String parameters, String completed) {
        try {
            JSONObject json = new JSONObject();
            // The assets_code argument, not currentPageId, fills current_page_id; parameters and
            // completed are not read.
            json.put("current_page_id", assets_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void lockUnlockNiuData() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void lockClickMidas(String all_point, String balance) {
        try {
            JSONObject json = new JSONObject();
            // all_point and balance are not read; the object holds only the current page id.
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 锁屏停留时长
     * <p>
     * 锁屏曝光开始
     */
    public static void lockLockShowStartNiuData() {
    }

    /**
     * 锁屏停留时长
     * <p>
     * 锁屏曝光结束
     */
    public static void lockLockShowEndNiuData() {
        // The paired start method has an empty body, so the end event carries only the page id and
        // no duration value.
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 锁屏停留时长
     * <p>
     * 锁屏曝光开始
     */
    public static void lockLockShowStartNiuDataMidas() {
    }


    /**
     * 锁屏停留时长
     * <p>
     * 锁屏曝光结束
     */
    public static void lockLockShowEndNiuDataMidas() {
        try {
            JSONObject json = new JSONObject();
            // Same as the non-Midas end event: one key, read from currentPageId at call time.
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 锁屏点击百度资讯
     */
    public static void lockClickBaiDuNiuData() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 锁屏点击天气
     */
    public static void lockClickWeatherNiuData() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度信息流曝光
     */
    public static void lockBaiDuShowNiuData() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 天气信息流曝光
     */
    public static void lockShowWeatherNiuData() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", currentPageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
