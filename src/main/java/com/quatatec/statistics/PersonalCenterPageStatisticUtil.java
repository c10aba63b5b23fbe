/*
 * Builds JSON payloads for personal-center events: the VIP entrance, the signboard entrance and
 * the data entrance, each with show and click variants. Every method writes the literal
 * "personal_center_page" as current_page_id, so unlike the home and lock-screen helpers there is
 * no settable page id. Any exception is caught and its stack trace printed.
 */
package com.quatatec.statistics;

import org.json.JSONObject;

/**
 * 个人中心页面统计
 */
public class PersonalCenterPageStatisticUtil {


    /**
     * vip入口点击
     *
     * @param vipStatus String，vip类型
     */
    public static void vipEntranceClick(String vipStatus) {
        try {
            JSONObject json = new JSONObject();
            // A null vipStatus leaves vip_status out, since org.json drops keys whose value is
            // null.
            json.put("current_page_id", "personal_center_page");
            json.put("vip_status", vipStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vip入口曝光
     *
     * @param vipStatus String，vip类型
     */
    public static void vipEntranceShow(String vipStatus) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "personal_center_page");
            json.put("vip_status", vipStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人中心-金刚位曝光
     */
    public static void signboardEntranceShow() {
        try {
            JSONObject json = new JSONObject();
            // The signboard events take no argument, so the page id is their only field.
            json.put("current_page_id", "personal_center_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人中心-金刚位点击
     */
    public static void signboardEntranceClick() {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "personal_center_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 数据入口点击
     *
     * @param dataActiveStatus String，活动状态
     */
    public static void dataEntranceClick(String dataActiveStatus) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "personal_center_page");
            // data_active_status holds the caller's status string unchanged. The click and show
            // methods build identical objects and differ only in which method is called.
            json.put("data_active_status", dataActiveStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据入口曝光
     *
     * @param dataActiveStatus String，活动状态
     */
    public static void dataEntranceShow(String dataActiveStatus) {
        try {
            JSONObject json = new JSONObject();
            json.put("current_page_id", "personal_center_page");
            json.put("data_active_status", dataActiveStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
