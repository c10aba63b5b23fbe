/*
 * Builds advertising statistics records and reports each stage of an ad's life. Callers create an
 * event with getAdStatisticEvent or a getStatisticEvent overload, then pass it to the method for
 * that stage. Each stage method overwrites the code and name, serializes the record with the
 * shared Gson instance, and calls NiuDataHelper. Request, request result and show use trackEvent;
 * click, close and skip use trackClick. Events are mutated in place, so a reused instance carries
 * the last stage stamped.
 */
package com.pelvivel.jk.weather.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

public class StatisticUtils {
    public static Gson sGson = new Gson();
    public static String SUCCESS = "成功";

    public static void adRequest(StatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "ad_request";
        event.event_name = "广告请求";

        // Any exception from serialization or tracking is printed and dropped, so the caller never
        // sees a failure.
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void adRequestResult(StatisticEvent event, String requestResultReason) {
        if (event == null) {
            return;
        }
        event.event_code = "ad_request_result";
        event.event_name = "广告请求状态";
        // Assigned unconditionally, so a null reason clears any value set at build time, and Gson
        // then omits the key.
        event.request_result = requestResultReason;
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void adShow(StatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "ad_show";
        if (event == null) {
            return;
        }
        event.event_name = "广告展示";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void adClick(StatisticEvent event) {

        if (event == null) {
            return;
        }
        event.event_code = "ad_click";
        event.event_name = "广告点击";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void adClose(StatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "ad_close";
        event.event_name = "广告关闭";

        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void adSkip(StatisticEvent event) {
        if (event == null) {
            return;
        }
        event.event_code = "ad_skip";
        event.event_name = "广告跳过";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves ad_position_id and request_result null, so neither key appears in the JSON.
     */
    public static StatisticEvent getAdStatisticEvent(String current_page_id, String ad_id, String ad_title, String ad_agency, String ad_order) {

        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        event.ad_order =ad_order;
        return event;
    }

    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_id, String ad_title, String ad_agency) {
        // Passes an empty position rather than null, so the JSON carries "ad_position_id":"". The
        // empty request_result leaves that field null. Example: getStatisticEvent("p", "a", "t",
        // "g") yields position "" and no request_result key.
        return getStatisticEvent(current_page_id, "", ad_id, ad_title, ad_agency, "");
    }

    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_position_id, String ad_id, String ad_title, String ad_agency) {
        return getStatisticEvent(current_page_id, ad_position_id, ad_id, ad_title, ad_agency, "");
    }

    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_position_id, String ad_id, String ad_title, String ad_agency, String request_result) {

        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        // An empty or null result stays unset, which keeps the key out of the JSON until
        // adRequestResult assigns one.
        if (!TextUtils.isEmpty(request_result)) {
            event.request_result = request_result;
        }
        return event;
    }


    public static String getErrorInfo(String msg) {

        return msg;

    }

    public static String getErrorInfo(String code, String msg) {

        // String concatenation turns a null part into "null". For example, code "500" and msg
        // "timeout" give "500:timeout".
        return code + ":" + msg;

    }

    /**
     * 1 gives "1_01", 8 gives "1_02" and 4 gives "1_04". Any other id, including 0 or a negative,
     * gives an empty string.
     */
    public static String getAdFloor(int adTemplateId) {
        if (1 == adTemplateId) {
            return "1_01";
        } else if (8 == adTemplateId) {
            return "1_02";
        } else if (4 == adTemplateId) {
            return "1_04";
        }
        return "";
    }
}
