/*
 * Builds ad statistics events and reports them. The getAdStatisticEvent and getStatisticEvent
 * factories fill a new StatisticEvent. Each reporting method then overwrites event_code and
 * event_name on the caller's object, serializes the whole object with the shared Gson instance,
 * and passes code, name and JSON to NiuDataHelper. It uses trackClick for click, close and skip,
 * and trackEvent for request, request result and show. A null event is ignored, and exceptions are
 * printed instead of thrown. getAdFloor maps a module floor number to an ad slot label.
 */
package com.hy.jk.weather.statistics.ad;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.statistics.NiuDataHelper;

public class StatisticUtils {

    public static String SUCCESS = "成功";

    /**
     * 广告点击
     */
    public static void adClick(StatisticEvent appStatisticEvent) {
        if (appStatisticEvent == null) {
            return;
        }
        appStatisticEvent.event_code = "ad_click";
        appStatisticEvent.event_name = "广告点击";
        try {
            // Gson writes every non-transient field, including ad_from_source and ad_type that the
            // Parcel skips, and by default omits fields that are still null.
            String data = sGson.toJson(appStatisticEvent);
            NiuDataHelper.trackClick(
                appStatisticEvent.event_code,
                appStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * This is declared below its first use, but as a static field it is initialized when the class
     * loads, before any of these methods can run.
     */
    private static Gson sGson = new Gson();

    /**
     * 广告关闭
     */
    public static void adClose(StatisticEvent appStatisticEvent) {
        if (appStatisticEvent == null) {
            return;
        }
        appStatisticEvent.event_code = "ad_close";
        appStatisticEvent.event_name = "广告关闭";
        try {
            String data = sGson.toJson(appStatisticEvent);
            NiuDataHelper.trackClick(
                appStatisticEvent.event_code,
                appStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 广告请求
     */
    public static void adRequest(StatisticEvent appStatisticEvent) {
        if (appStatisticEvent == null) {
            return;
        }
        appStatisticEvent.event_code = "ad_request";
        appStatisticEvent.event_name = "广告请求";
        try {
            String data = sGson.toJson(appStatisticEvent);
            NiuDataHelper.trackEvent(
                appStatisticEvent.event_code,
                appStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 广告请求状态
     */
    public static void adRequestResult(StatisticEvent appStatisticEvent, String result) {
        if (appStatisticEvent == null) {
            return;
        }
        appStatisticEvent.event_code = "ad_request_result";
        appStatisticEvent.event_name = "广告请求状态";
        // This overwrites request_result even when result is null, unlike getStatisticEvent, which
        // keeps a result only when it is non-empty.
        appStatisticEvent.request_result = result;
        try {
            String data = sGson.toJson(appStatisticEvent);
            NiuDataHelper.trackEvent(
                appStatisticEvent.event_code,
                appStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 广告展示
     */
    public static void adShow(StatisticEvent appStatisticEvent) {
        if (appStatisticEvent == null) {
            return;
        }
        appStatisticEvent.event_code = "ad_show";
        appStatisticEvent.event_name = "广告展示";
        try {
            String data = sGson.toJson(appStatisticEvent);
            NiuDataHelper.trackEvent(
                appStatisticEvent.event_code,
                appStatisticEvent.event_name,
                data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 请求失败信息
     */
    public static String getErrorInfo(String code, String errorMsg) {

        // Example: getErrorInfo("40020", "no fill") returns "40020:no fill"; a null argument
        // appears as the text null.
        return code + ":" + errorMsg;

    }

    public static String getErrorInfo(String errorMsg) {

        return errorMsg;

    }

    /**
     * 获取广告对象
     */
    public static StatisticEvent getAdStatisticEvent(
        String current_page_id,
        String ad_id,
        String ad_title,
        String ad_agency,
        String ad_order
    ) {
        // Sets title and order but leaves ad_position_id and ad_from_source null, so Gson leaves
        // them out of the JSON.
        StatisticEvent appStatisticEvent = new StatisticEvent();
        appStatisticEvent.current_page_id = current_page_id;
        appStatisticEvent.ad_id = ad_id;
        appStatisticEvent.ad_title = ad_title;
        appStatisticEvent.ad_agency = ad_agency;
        appStatisticEvent.ad_order = ad_order;
        return appStatisticEvent;
    }

    /**
     * 获取广告对象
     */
    public static StatisticEvent getStatisticEvent(
        String current_page_id,
        String ad_id,
        String ad_from_source,
        String ad_agency
    ) {
        // Passes an empty ad_position_id, which is stored as "" and so still serialized. It also
        // passes an empty request_result, which the six-argument overload drops, leaving it null.
        return getStatisticEvent(
            current_page_id,
            "",
            ad_id,
            ad_from_source,
            ad_agency,
            ""
        );
    }

    /**
     * 获取广告对象
     */
    public static StatisticEvent getStatisticEvent(
        String current_page_id,
        String ad_position_id,
        String ad_id,
        String ad_from_source,
        String ad_agency
    ) {
        return getStatisticEvent(
            current_page_id,
            ad_position_id,
            ad_id,
            ad_from_source,
            ad_agency,
            ""
        );
    }

    /**
     * 获取广告对象
     */
    public static StatisticEvent getStatisticEvent(
        String current_page_id,
        String ad_position_id,
        String ad_id,
        String ad_from_source,
        String ad_agency,
        String request_result
    ) {
        StatisticEvent appStatisticEvent = new StatisticEvent();
        appStatisticEvent.current_page_id = current_page_id;
        appStatisticEvent.ad_position_id = ad_position_id;
        appStatisticEvent.ad_id = ad_id;
        appStatisticEvent.ad_from_source = ad_from_source;
        appStatisticEvent.ad_agency = ad_agency;
        // Only a non-empty result is copied, so "" and null both leave request_result null.
        if (!TextUtils.isEmpty(request_result)) {
            appStatisticEvent.request_result = request_result;
        }
        return appStatisticEvent;
    }

    /**
     * 跳过按钮点击
     * @param statisticEvent 广告统计事件
     */
    public static void adSkip(StatisticEvent statisticEvent) {
        if (statisticEvent == null) {
            return;
        }
        // A skip is reported with the same code and name as adClose, so the two share one
        // event_code in the data.
        statisticEvent.event_code = "ad_close";
        statisticEvent.event_name = "广告关闭";
        try {
            String data = sGson.toJson(statisticEvent);
            NiuDataHelper.trackClick(
                    statisticEvent.event_code,
                    statisticEvent.event_name,
                    data
            );
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 获取广告加载当前楼层
     * @param currentFloor
     */
    public static String getAdFloor(int currentFloor) {
        // This is the default for floors outside the three series; for example, floor 3 or floor 0
        // returns "0_01".
        String adLoadIndex = "0_01";
        // 1,14,27模块加载广告
        int remainder = currentFloor - 1;
        // Floors 1, 5 and 9 differ modulo 13, so at most one branch matches. Example: floor 14
        // gives remainder 13, index 1, result "2_01". Floor 18 fails here (17 % 13 = 4), then 13 %
        // 13 = 0 gives "2_05". Floor 22 reaches the last test and gives "2_09".
        if (remainder % 13 == 0) {
            int index = remainder / 13;
            adLoadIndex = (index + 1) + "_01";
        } else {
            // 5,18,31模块加载广告
            remainder = currentFloor -5;
            if (remainder % 13 == 0) {
                int index = remainder / 13;
                adLoadIndex = (index + 1)+ "_05";
            } else {
                // 9,22,35模块加载广告
                remainder= currentFloor - 9;
                if (remainder % 13 == 0) {
                    int index = remainder / 13;
                    adLoadIndex = (index + 1) + "_09";
                }
            }
        }
        return adLoadIndex;
    }
}
