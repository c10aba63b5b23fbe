/*
 * Builds ad-event objects from ad id, source, slot and type strings and reports them: each report
 * method stamps a fixed event code and Chinese name onto fields a and b, serializes the whole
 * object with a shared Gson, and passes code, name and JSON to EventLogger. Click, close and skip
 * go through logEventNameWithJson, while request, request result and show go through
 * logEventWithPayload; both print the same log line format. A caller creates an event once with
 * one of the create methods and may pass it to several report methods, since each call overwrites
 * a and b (and l for request results) on that same object. The helper methods format slot ids,
 * page slots, channel short codes and key:value text for use as those strings.
 */
package com.hy.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 广告统计上报类
 * <p>
 * 提供广告相关的所有事件上报功能，包括广告请求、展示、点击等
 */
public class AdStatistics {

    /**
     * One Gson instance serves every report method; serialization errors are caught per call and
     * only printed, so a failed report does not reach the caller.
     */
    private static Gson gson = new Gson();

    /**
     * 广告结果标签
     */
    public static String resultLabel = "成功";

    /**
     * 创建统计事件对象
     */
    public static StatisticEvent createStatisticEvent(String adId, String slotId, String source, String adType, String adPage) {
        // Fields not assigned here, such as i and l, keep whatever StatisticEvent's constructor
        // gives them.
        StatisticEvent event = new StatisticEvent();

        event.c = adId;
        event.d = source;
        event.j = slotId;
        event.k = adType;
        event.m = adPage;

        return event;
    }

    /**
     * 上报广告点击事件
     */
    public static void reportAdClick(StatisticEvent event) {
        // A null event is dropped with no log line.
        if (event == null) {
            return;
        }

        // The code and name are written into the caller's object, so after this call the same
        // event carries "ad_click" until another report method overwrites it.
        event.a = "ad_click";
        event.b = "广告点击";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告关闭事件
     */
    public static void reportAdClose(StatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "ad_close";
        event.b = "广告关闭";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告请求事件
     */
    public static void reportAdRequest(StatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "ad_request";
        event.b = "广告请求";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventWithPayload(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告请求结果事件
     */
    public static void reportAdRequestResult(StatisticEvent event, String requestResult) {
        if (event == null) {
            return;
        }

        event.a = "ad_request_result";
        event.b = "广告请求状态";
        // Overwrites any extra value that createEventFull or createEventExtended stored in l; a
        // null requestResult leaves l null, which Gson leaves out of the JSON by default.
        event.l = requestResult;

        try {
            String json = gson.toJson(event);
            EventLogger.logEventWithPayload(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告展示事件
     */
    public static void reportAdShow(StatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "ad_show";
        event.b = "广告展示";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventWithPayload(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报广告跳过事件
     */
    public static void reportAdSkip(StatisticEvent event) {
        if (event == null) {
            return;
        }

        event.a = "ad_skip";
        event.b = "广告跳过";

        try {
            String json = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.a, event.b, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建slotId字符串
     */
    public static String buildSlotId(int position) {
        // Positions repeat in blocks of 13: offsets 1, 5 and 9 of each block map to "_01", "_02"
        // and "_03", and the block number counted from 1 becomes the page. For example, position
        // 18 fails the first test (17 % 13 = 4) but passes the second (13 % 13 = 0), giving page
        // 13 / 13 + 1 = 2 and "2_02".
        int page = 0;
        // A position matching none of the three offsets keeps page 0 and this default, so position
        // 3 yields "0_01".
        String number = "_01";

        if ((position - 1) % 13 == 0) {
            page = (position - 1) / 13 + 1;
        } else if ((position - 5) % 13 == 0) {
            page = (position - 5) / 13 + 1;
            number = "_02";
        } else if ((position - 9) % 13 == 0) {
            page = (position - 9) / 13 + 1;
            number = "_03";
        }

        return String.format("%s%s", page, number);
    }

    /**
     * 构建页面slot信息
     */
    public static String buildPageSlot(int pageIndex, int slotPosition) {
        // pageIndex is zero-based on input and shown one-based, and a literal 0 precedes the slot:
        // pageIndex 2 with slotPosition 3 gives "3_03", while slotPosition 10 gives "3_010"
        // because no padding width is used.
        return String.format("%s_0%s", pageIndex + 1, slotPosition);
    }

    /**
     * 标准化渠道名称
     */
    public static String normalizeChannel(String channel) {
        // Four known channel names map to short codes, and "baidu" maps to itself; any other
        // value, including null, is returned unchanged because TextUtils.equals accepts null on
        // either side.
        String result = channel;

        if (TextUtils.equals(channel, "chuanshanjia")) {
            result = "csj";
        } else if (TextUtils.equals(channel, "youlianghui")) {
            result = "ylh";
        } else if (TextUtils.equals(channel, "baidu")) {
            result = "baidu";
        } else if (TextUtils.equals(channel, "midas")) {
            result = "syh";
        }

        return result;
    }

    /**
     * 直接返回传入的值
     */
    public static String passThrough(String adPage) {
        return adPage;
    }

    /**
     * 格式化键值对字符串
     */
    public static String joinKeyValue(String key, String value) {
        // A null key or value is formatted as the text "null", so joinKeyValue("a", null) gives
        // "a:null".
        return String.format("%s:%s", key, value);
    }

    /**
     * 创建仅包含广告ID的事件对象
     */
    public static StatisticEvent createEventWithCode(String adId) {
        // Only c is set; every other field keeps its default from StatisticEvent's constructor.
        StatisticEvent event = new StatisticEvent();

        event.c = adId;

        return event;
    }

    /**
     * 创建包含广告ID和广告类型的事件对象
     */
    public static StatisticEvent createSimpleEvent(String adId, String utilId, String slotId, String adType) {
        // Passes empty strings for source and extra, so d becomes "" and l is left unset, because
        // createEventFull skips empty extras.
        return createEventFull(adId, "", utilId, slotId, adType, "");
    }

    /**
     * 创建包含广告信息的统计事件
     */
    public static StatisticEvent createEventWithDetail(String adId, String adPage, String utilId, String slotId, String adType) {
        // adPage is passed in the source position, so it lands in field d.
        return createEventFull(adId, adPage, utilId, slotId, adType, "");
    }

    /**
     * 创建完整的统计事件对象
     */
    public static StatisticEvent createEventFull(String adId, String source, String utilId, String slotId, String adType, String extra) {
        StatisticEvent event = new StatisticEvent();

        // 核心事件属性
        event.c = adId;
        event.d = source;

        // 广告相关属性
        event.i = utilId;
        event.j = slotId;
        event.k = adType;

        // 额外信息
        if (!TextUtils.isEmpty(extra)) {
            event.l = extra;
        }

        return event;
    }

    /**
     * 创建扩展的统计事件对象
     */
    public static StatisticEvent createEventExtended(String adId, String source, String utilId, String propertyE, String propertyF, String propertyG, String adType, String extra) {
        // Unlike createEventFull, this sets e, f and g and never sets j, the field the other
        // factories fill from slotId.
        StatisticEvent event = new StatisticEvent();

        // 核心事件属性
        event.c = adId;
        event.d = source;

        event.i = utilId;
        event.e = propertyE;
        event.f = propertyF;
        event.g = propertyG;

        // 广告相关属性
        event.k = adType;

        // 额外信息
        if (!TextUtils.isEmpty(extra)) {
            event.l = extra;
        }

        return event;
    }
}
