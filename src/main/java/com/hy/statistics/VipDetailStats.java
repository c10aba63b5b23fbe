/*
 * Builds JSONObject property sets for the VIP detail page, each starting with current_page_id set
 * to "vip_detail_page" and adding at most one value such as pay result, pay type, period or rights
 * id. reportVipDetail works differently: it serializes a VipDetailParams with Gson and parses that
 * text back into a JSONObject so its fields become keys, then adds the page id. Every method
 * catches exceptions and prints their stack traces.
 */
package com.hy.statistics;

import com.google.gson.Gson;

import org.json.JSONObject;

public class VipDetailStats {

    public VipDetailStats() {
    }

    /**
     * VIP详情页面参数数据类（字段名即 JSON 键名）
     */
    public static class VipDetailParams {
        /**
         * Gson uses these field names as the JSON keys "a", "b" and "c" and leaves out any field
         * that is null.
         */
        public String a;
        public String b;
        public String c;

    }

    /**
     * 上报VIP详情页面数据
     *
     * @param params VIP详情页面参数对象
     */
    public static void reportVipDetail(VipDetailParams params) {
        try {
            // A null params serializes to the text "null", which the JSONObject constructor
            // rejects with a JSONException that the catch below prints.
            String jsonStr = new Gson().toJson(params);
            JSONObject eventProperties = new JSONObject(jsonStr);
            // Added after parsing, so it sits alongside the parsed keys: params with a = "1" and b
            // and c null produce an object holding only a and current_page_id.
            eventProperties.put("current_page_id", "vip_detail_page");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报VIP支付结果
     *
     * @param result 支付结果
     */
    public static void reportPayResult(String result) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "vip_detail_page");
            // A null result removes the pay_result key, because org.json's put drops null values.
            eventProperties.put("pay_result", result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportVipPageEnter() {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "vip_detail_page");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resetVipPage() {

    }

    public static void reportVipPayType(String payType) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "vip_detail_page");
            eventProperties.put("vip_paytype", payType);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void reportVipPeriod(String value) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "vip_detail_page");
            eventProperties.put("vip_period", value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void reportVipPageView(String value) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "vip_detail_page");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void reportVipRightsId(String rightsId) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "vip_detail_page");
            eventProperties.put("vip_rights_id", rightsId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void reportVipPageExit() {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("current_page_id", "vip_detail_page");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
