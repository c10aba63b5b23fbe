/*
 * Builds JSONObject property sets for the personal center page. Each method starts with
 * current_page_id set to "personal_center_page", and the VIP and active status methods also add
 * one status value under their own key. Each Event-suffixed method builds the same keys and values
 * as its counterpart without the suffix. A JSONException from put is caught and its stack trace
 * printed.
 */
package com.hy.statistics;

import org.json.JSONObject;

public class PersonalCenterStats {

    public PersonalCenterStats() {
    }

    public static void reportPageVisit() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_page_id", "personal_center_page");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportPageLeave() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_page_id", "personal_center_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * VIP状态埋点
     *
     * @param vipStatus VIP状态值
     */
    public static void reportVipStatus(String vipStatus) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_page_id", "personal_center_page");
            // org.json's put removes the key when given a null value, so a null vipStatus leaves
            // only current_page_id in the object.
            properties.put("vip_status", vipStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 活跃状态埋点
     *
     * @param activeStatus 活跃状态值
     */
    public static void reportActiveStatus(String activeStatus) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_page_id", "personal_center_page");
            // Follows the same null rule: a null activeStatus means the data_active_status key is
            // absent.
            properties.put("data_active_status", activeStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportVipStatusEvent(String vipStatus) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_page_id", "personal_center_page");
            // Uses the same keys and value handling as reportVipStatus.
            properties.put("vip_status", vipStatus);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportActiveStatusEvent(String activeStatus) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("current_page_id", "personal_center_page");
            properties.put("data_active_status", activeStatus);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
