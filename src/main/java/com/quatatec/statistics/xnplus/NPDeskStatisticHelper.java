/*
 * Reports clicks on out-of-app desktop push scenarios and a few related actions. Each of nine
 * scenario methods builds a new NPEventBean from a matching EventCode, EventName and PageId triple
 * in NPConstant and puts the caller's text in elementContent. It then passes the bean to
 * NPStatistic.onClick, which flattens it with getEvents() and forwards it under the event code.
 * permissionClick and setClick follow the same path with hard-coded names, while deskSourceCustom
 * and scenesRequestCustom build their own HashMap and send it through NPStatistic.onCustom. No
 * state is kept between calls.
 */
package com.quatatec.statistics.xnplus;

import java.util.HashMap;

/**
 * 桌面场景埋点帮助类
 */
public class NPDeskStatisticHelper {
    /**
     * 假期推送场景点击
     */
    public static void holidayClick(String text) {
        // A new bean is made on each call because getEvents() writes into the bean's own
        // parameters map and returns that same map; a shared bean would hand the reporting API one
        // mutable map across reports.
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_HOLIDAY_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_HOLIDAY_CLICK;
        // Title and position are set to empty strings, so the report carries "" under page_title
        // and element_position rather than null.
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_HOLIDAY;
        // The caller's text is stored as is; a null text becomes a null value under
        // element_content, which HashMap accepts.
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        // Every click built in this class uses "1" here.
        eventBean.elementType = "1";
        // onClick skips only a null bean, and this one never is, so the report is always
        // forwarded.
        NPStatistic.onClick(eventBean);
    }

    /**
     * 天气_今日天气推送场景点击
     */
    public static void todayWeatherClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_TODAY_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_TOADY_WEATHER_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_TODAY_WEATHER;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);
    }

    /**
     * 天气_异常天气预警推送场景点击
     */
    public static void warnWeatherClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_WARN_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_WARN_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_UNUSUAL_WEATHER;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);
    }

    /**
     * 天气_明日天气推送场景点击
     */
    public static void tomorrowWeatherClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_TOMORROW_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_TOMORROW_WEATHER_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_TOMORROW_WEATHER;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);
    }

    /**
     * 天气_资讯_图文推送场景点击
     */
    public static void newsPictureClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_NEWS_PICTURE_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_NEWS_PICTURE_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_NEWS_PICTURE;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);
    }

    /**
     * 天气_资讯_视频推送场景点击
     */
    public static void newsVideoClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_NEWS_VIDEOS_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_NEWS_VIDEO_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_NEWS_VIDEO;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);
    }

    /**
     * 天气_资讯_文字推送场景点击
     */
    public static void newsTextClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_NEWS_TEXT_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_NEWS_TEXT_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_NEWS_TEXT;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);
    }

    /**
     * 天气_实时天气推送场景点击
     */
    public static void realtimeWeatherClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_REALTIME_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_REALTIME_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_REALTIME_WEATHER;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);


    }

    /**
     * 天气_分钟级降雨推送场景点击
     */
    public static void rainWeatherClick(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.DESK_RAIN_CLICK;
        eventBean.eventName = NPConstant.EventName.DESK_RAIN_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.DESK_RAIN_WEATHER;
        eventBean.elementContent = text;
        eventBean.elementPosition = "";
        eventBean.elementType = "1";
        NPStatistic.onClick(eventBean);


    }

    /**
     * 权限开启引导页
     */
    public static void permissionClick(String text) {
        // Unlike the scenario methods, elementPosition is never set, so getEvents() puts null
        // under element_position. The event name is a literal rather than an EventName constant.
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.PERMISSION_GUIDANCE_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.PERMISSION_GUIDANCE;
        eventBean.elementContent = text;
        eventBean.elementType = "1";
        eventBean.eventName = "权限开启引导页点击";
        NPStatistic.onClick(eventBean);
    }

    /**
     * Takes no arguments: the content, position "0" and name are fixed, so every call sends an
     * identical report for SET_CLICK on SET_PAGE.
     */
    public static void setClick() {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.SET_CLICK;
        eventBean.pageTitle = "";
        eventBean.pageId = NPConstant.PageId.SET_PAGE;
        eventBean.elementContent = "一键开启贴心天气预警";
        eventBean.elementPosition = "0";
        eventBean.elementType = "1";
        eventBean.eventName = "设置模块点击";
        NPStatistic.onClick(eventBean);
    }

    public static void deskSourceCustom(String text) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.SCENES_SOURCES_CUSTOM;
        // The custom path bypasses NPEventBean.getEvents(), so only the two keys put here are
        // sent, with page_id taken from the caller.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", text);
        map.put("event_name", "应用外推送场景来源");
        // onCustom forwards any non-null map, and this one is never null.
        NPStatistic.onCustom(NPConstant.EventCode.SCENES_SOURCES_CUSTOM, map);
    }

    /**
     * Reports a push request with the caller-given page ID, the caller-given time string and the
     * outcome.
     */
    public static void scenesRequestCustom(String text, String time, boolean result) {
        NPEventBean eventBean = new NPEventBean();
        eventBean.eventCode = NPConstant.EventCode.SCENES_REQUEST_CUSTOM;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", text);
        // Keys are sent exactly as spelled here, so any consumer of this report must match them
        // verbatim.
        map.put("requst_time", time);
        // The boolean becomes a string flag: true sends "1" and false sends "0".
        map.put("request_result", result ? "1" : "0");
        map.put("event_name", "应用外场景推送请求数");
        NPStatistic.onCustom(NPConstant.EventCode.SCENES_REQUEST_CUSTOM, map);
    }

}
