/*
 * Builds StatisticEvent objects for ad tracking and reports them as JSON. A caller first takes an
 * event from one of the getStatisticEvent, getStatisticEventNew or getAdStatisticEvent factories.
 * It then passes the event to one of the ad* reporters, which stamp event_code and event_name from
 * Statistic, serialize the whole object with the shared sGson and hand it to NiuDataHelper. The
 * getAdInfoFromSource and getAdFloor helpers turn source names, position strings and list
 * positions into the short codes these events carry.
 */
package com.quatatec.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.statistics.constants.Statistic;

public class StatisticUtils {
    /**
     * Shared by every reporter below; it is public and non-final, so reassigning it changes how
     * all later events are serialized.
     */
    public static Gson sGson = new Gson();

    /* 报错信息 */
    public static String getErrorInfo(String error_code, String error_desc) {
        // Joins code and description with a colon, e.g. ("404", "not found") gives "404:not
        // found"; a null part appears as the text "null".
        return error_code + ":" + error_desc;
    }

    public static String getErrorInfo(String error_desc) {
        return (error_desc);
    }

    //广告专用 带广告排序
    public static StatisticEvent getAdStatisticEvent(String current_page_id,String ad_id,
                                           String ad_title,String ad_agency,String ad_order) {
        // Only this factory fills ad_order; ad_position_id and request_result stay at the
        // StatisticEvent defaults.
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        event.ad_order = ad_order;
        return event;
    }
    public static String SUCCESS = "成功";


    //广告专用 不带广告位置
    public static StatisticEvent getStatisticEvent(String current_page_id,String ad_id,String ad_title,String ad_agency) {
        // Passes empty ad_position_id and request_result, so the six-argument overload sets
        // ad_position_id to "" and leaves request_result at its default.
        return getStatisticEvent(current_page_id,"",ad_id,ad_title,ad_agency,"");
    }

    /**
     * Maps four known source names to short codes; any other value, including null, comes back
     * unchanged, since TextUtils.equals compares null without throwing.
     */
    public static String getAdInfoFromSource(String ad_from_source) {
       if (TextUtils.equals(ad_from_source, "chuanshanjia")) {
           return "csj";
       } else if (TextUtils.equals(ad_from_source, "youlianghui")) {
           return "ylh";
       } else if (TextUtils.equals(ad_from_source, "baidu")) {
           return "baidu";
       } else if (TextUtils.equals(ad_from_source, "midas")) {
           return "syh";
       }
        return ad_from_source;
    }

    /**
     * 广告位的统计信息：[0] 页面 id（"zhixin_home_topbanner" 为 "home_page"，读不出时为 defaultPage），
     * [1] 广告位名（有样式时带上样式）
     */
    public static String[] getAdInfoFromSource(String position, String style, String defaultPage) {
        // A null position yields no parts, so the page id falls back to defaultPage.
        String[] parts = position == null ? new String[0] : position.split("_");
        // Needs at least three segments: "zhixin_home_topbanner" splits into zhixin, home and
        // topbanner and gives "home_page", while a two-part name such as "home_insert" gives
        // defaultPage.
        String pageId = parts.length > 2 ? parts[1] + "_page" : defaultPage;
        // With style "big" the name becomes "zhixin_home_topbanner_big"; a null or empty style
        // keeps position as it is.
        return new String[]{pageId, TextUtils.isEmpty(style) ? position : position + "_" + style};
    }

    public static String getAdFloor(int page,int innerPos) {
        // Turns a zero-based page into a one-based floor: page 0 with innerPos 2 gives "1_02";
        // innerPos is not padded, so 12 gives "1_012".
        return (page+1) + "_0" + innerPos;
    }

    /* 按每13个位置一组计算楼层，不匹配时为 0_01 */
    public static String getAdFloor(int pos) {
        String floor = "_01";
        int index;
        // Positions repeat every 13. Positions 1, 14 and 27 map to slot _01, positions 5 and 18 to
        // _02, and positions 9 and 22 to _03, with index counting the group from 1. For example,
        // pos 18 gives (18-5)/13+1 = 2, which is "2_02".
        if ((pos - 1) % 13 == 0) {
            index = (pos - 1) / 13 + 1;
        } else if ((pos - 5) % 13 == 0) {
            index = (pos - 5) / 13 + 1;
            floor = "_02";
        } else if ((pos - 9) % 13 == 0) {
            index = (pos - 9) / 13 + 1;
            floor = "_03";
        } else {
            // Any other position, e.g. 2, ends with index 0 and the initial _01, giving "0_01".
            index = 0;
        }
        return index + floor;
    }

    //广告专用 只有广告名称
    public static StatisticEvent getStatisticEventNew(String current_page_id,String ad_position_id,String ad_id,String ad_from_source,String ad_request_type,
                                                      String ad_priority,String ad_agency,String request_result) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_from_source = ad_from_source;
        event.ad_request_type = ad_request_type;
        event.ad_priority = ad_priority;
        event.ad_agency = ad_agency;
        // Only a non-empty request_result is copied, so null or "" leaves the StatisticEvent
        // default in place.
        if (!TextUtils.isEmpty(request_result)) {
            event.request_result = request_result;
        }
        return event;
    }

    public static StatisticEvent getStatisticEvent(String current_page_id,String ad_position_id,String ad_id,String ad_title,String ad_agency,String request_result) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        if (!TextUtils.isEmpty(request_result)) {
            event.request_result = request_result;
        }
        return event;
    }


    /* 广告默认字段 */
    public static StatisticEvent getStatisticEvent(String current_page_id,String ad_position_id,String ad_id,String ad_title,String ad_agency) {
        // Delegates with an empty request_result, so that field keeps its default.
        return getStatisticEvent(current_page_id,ad_position_id,ad_id,ad_title,ad_agency,"");
    }

    /* app通用参数 */
    public static StatisticEvent getStatisticEvent(String current_page_id) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        return event;
    }



    /* 广告请求结果 */
    public static void adRequestResult(StatisticEvent parameterData,String ad_show_status) {
        // A null event is dropped without reporting anything.
        if (parameterData == null) {
            return;
        }
        // These assignments mutate the caller's event, so a reused object keeps these codes until
        // another reporter overwrites them.
        parameterData.event_code = Statistic.AD_REQUEST_RESULT;
        parameterData.event_name =  Statistic.AD_REQUEST_RESULT_NAME;
        // Replaces any request_result set by a factory, even with null.
        parameterData.request_result = ad_show_status;
        try {
            // Serialization and tracking failures are printed and swallowed, so a report never
            // throws to the caller.
            String dataJson = sGson.toJson(parameterData);
            NiuDataHelper.trackEvent(parameterData.event_code,parameterData.event_name,dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /* 发起广告请求 */
    public static void adRequest(StatisticEvent parameterData) {
        if (parameterData == null) {
            return;
        }
        parameterData.event_code = Statistic.AD_REQUEST;
        parameterData.event_name = Statistic.AD_REQUEST_NAME;

        try {
            String dataJson = sGson.toJson(parameterData);
            NiuDataHelper.trackEvent(parameterData.event_code,parameterData.event_name,dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /* 广告展示 */
    public static void adShow(StatisticEvent parameterData) {
        if (parameterData == null) {
            return;
        }
        parameterData.event_code = Statistic.AD_SHOW;
        parameterData.event_name = Statistic.AD_SHOW_NAME;

        try {
            String dataJson = sGson.toJson(parameterData);
            NiuDataHelper.trackEvent(parameterData.event_code,parameterData.event_name,dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /* 广告点击 */
    public static void adClick(StatisticEvent parameterData) {
        if (parameterData == null) {
            return;
        }
        parameterData.event_code = Statistic.AD_CLICK;
        parameterData.event_name = Statistic.AD_CLICK_NAME;

        try {
            String dataJson = sGson.toJson(parameterData);
            // Click, close and skip go through trackClick, while request, request result and show
            // use trackEvent.
            NiuDataHelper.trackClick(parameterData.event_code,parameterData.event_name,dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 广告关闭 */
    public static void adClose(StatisticEvent parameterData) {
        if (parameterData == null) {
            return;
        }
        parameterData.event_code = Statistic.AD_CLOSE;
        parameterData.event_name = Statistic.AD_CLOSE_NAME;

        try {
            String dataJson = sGson.toJson(parameterData);
            NiuDataHelper.trackClick(parameterData.event_code,parameterData.event_name,dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 广告跳过 */
    public static void adSkip(StatisticEvent parameterData) {
        if (parameterData == null) {
            return;
        }
        parameterData.event_code = Statistic.AD_SKIP;
        parameterData.event_name = Statistic.AD_SKIP_NAME;

        try {
            String dataJson = sGson.toJson(parameterData);
            NiuDataHelper.trackClick(parameterData.event_code,parameterData.event_name,dataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
