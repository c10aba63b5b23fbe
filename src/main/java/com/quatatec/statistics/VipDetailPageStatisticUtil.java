/*
 * Builds VIP detail page data, one JSONObject per call, with current_page_id "vip_detail_page" and
 * at most one caller field. That field is a first price, period, pay type, pay result or rights
 * id. vipBuyClick instead starts from a ParameterDataBean: it serializes the bean with Gson and
 * parses that JSON back, so the bean fields become top-level keys next to the page id. Errors from
 * put or parsing are printed and swallowed.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;

import org.json.JSONObject;

public class VipDetailPageStatisticUtil {
    public static void vipDetailPagePageStart() {

    }

    public static void vipDetailPagePageEnd() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "vip_detail_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vipPriceSlide(String first_vip_price) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "vip_detail_page");
            // With org.json, put with a null value removes the key instead of storing null, so a
            // null price leaves only the page id.
            jsonObject.put("first_vip_price", first_vip_price);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vipRightsShow() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "vip_detail_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vipPriceClick(String vip_period) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "vip_detail_page");
            jsonObject.put("vip_period", vip_period);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vipPaymentClick(String vip_paytype) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "vip_detail_page");
            jsonObject.put("vip_paytype", vip_paytype);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vipBuyClick(ParameterDataBean parameterDataBean) {
        try {
            Gson gson = new Gson();
            // Gson skips null fields by default, so unset bean fields give no key; a null bean
            // serializes to "null", which JSONObject rejects, and the catch below handles that.
            String json = gson.toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.put("current_page_id", "vip_detail_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vipBuyResult(String pay_result) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "vip_detail_page");
            jsonObject.put("pay_result", pay_result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vipRightsClick(String vip_rights_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("current_page_id", "vip_detail_page");
            jsonObject.put("vip_rights_id", vip_rights_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson reads these public fields by reflection, so renaming one changes the JSON key that
     * vipBuyClick produces.
     */
    public static class ParameterDataBean {
        public String vip_paytype;
        public String price;
        public String vip_period;
    }
}
