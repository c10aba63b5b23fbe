/*
 * Static reporting helpers, each building the data for one event and passing it to EventSender.
 * The two scene methods send custom events with a map they build themselves, using EventParams
 * only to hold the event code. The other methods fill an EventParams with a page id, event name,
 * element content and element type "1" and send it as a click event. Every call creates its own
 * objects, so the methods share no state and need no call order.
 */
package statistics;

import java.util.HashMap;

public class EventTracker {

    /**
     * 场景AppID和场景信息来源上报
     */
    public static void reportScenesSources(String pageID) {
        // Only eventCode is taken from EventParams; page_id and a fixed event name go in a
        // separate map passed with the code to sendCustomEvent.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.scenesSourcesCustom;

        final HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("page_id", pageID);
        objectHashMap.put("event_name", "应用外推送场景来源");
        EventSender.sendCustomEvent(eventParams.eventCode, objectHashMap);
    }

    /**
     * 场景AppID和场景请求数上报
     */
    public static void reportScenesRequest(String pageID, String threadInfo, boolean result) {
        // Same shape as reportScenesSources, with a four-key map.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.scenesRequestCustom;

        final HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("page_id", pageID);
        // The threadInfo string is stored under the key requst_time, spelled as written.
        objectHashMap.put("requst_time", threadInfo);
        // The boolean is sent as the string "1" for true and "0" for false.
        objectHashMap.put("request_result", result ? "1" : "0");
        objectHashMap.put("event_name", "应用外场景推送请求数");
        EventSender.sendCustomEvent(eventParams.eventCode, objectHashMap);
    }

    /**
     * 权限开启引导页点击上报
     */
    public static void reportPermissionGuidance(String elementContent) {
        // Unlike the push reporters below, elementPosition is never set here and stays null, and
        // the event name is a literal rather than a ScenePushTitles constant.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.permissionGuidanceClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.permissionGuidance;
        eventParams.elementContent = elementContent;
        eventParams.elementType = "1";
        eventParams.eventName = "权限开启引导页点击";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外的假期推送点击上报
     */
    public static void reportAppoutHoliday(String elementContent) {
        // First of nine push-click reporters with one shape: code from EventCodes, name from
        // ScenePushTitles, page id from PageNames, empty title and position, type "1"; only
        // elementContent comes from the caller.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutHolidayClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.holidayPushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutHoliday;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外的实时天气推送点击上报
     */
    public static void reportAppoutRealtimeWeather(String elementContent) {
        // Realtime weather push click; apart from its three constants it is identical to the
        // holiday reporter.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutRealtimeWeatherClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.realtimeWeatherPushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutRealtimeWeather;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外今日天气推送点击
     */
    public static void reportAppoutTodayWeather(String elementContent) {
        // Today's weather push click, using the today entries of the three constant groups.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutTodayWeatherClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.todayWeatherPushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutTodayWeather;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外明日天气推送点击
     */
    public static void reportAppoutTomorrowWeather(String elementContent) {
        // Tomorrow's weather push click; same shape, tomorrow constants.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutTomorrowWeatherClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.tomorrowWeatherPushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutTomorrowWeather;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外分钟级降雨推送点击
     */
    public static void reportAppoutRainWeather(String elementContent) {
        // Minute-level rain push click; same shape, rain constants.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutRainWeatherClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.rainPushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutRainWeather;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外异常天气预警场景点击
     */
    public static void reportAppoutUnusualWeather(String elementContent) {
        // Unusual weather warning click; its title constant is unusualWeatherClick, the one
        // ScenePushTitles name without Push in it.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutUnusualWeatherClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.unusualWeatherClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutUnusualWeather;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外的资讯文字推送点击
     */
    public static void reportAppoutNewsText(String elementContent) {
        // News text push click; the news title constants use an underscore, for example
        // 资讯_文字推送场景点击.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutNewsTextClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.newsTextPushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutNewsText;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外的资讯视频推送点击
     */
    public static void reportAppoutNewsVideo(String elementContent) {
        // News video push click; same shape, video constants.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutNewsVideoClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.newsVideoPushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutNewsVideo;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 应用外的资讯图文推送点击
     */
    public static void reportAppoutNewsPicture(String elementContent) {
        // News picture push click, the last of the nine push reporters.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.appoutNewsPictureClick;
        eventParams.eventName = StatisticsConstants.ScenePushTitles.newsPicturePushClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.appoutNewsPicture;
        eventParams.elementContent = elementContent;
        eventParams.elementPosition = "";
        eventParams.elementType = "1";
        EventSender.sendClickEvent(eventParams);
    }

    /**
     * 一键开启，设置模块点击件
     */
    public static void reportSetClick() {
        // Takes no argument: every field is fixed, with elementPosition "0" rather than "" and a
        // fixed Chinese label as the content.
        EventParams eventParams = new EventParams();
        eventParams.eventCode = StatisticsConstants.EventCodes.setClick;
        eventParams.pageTitle = "";
        eventParams.pageId = StatisticsConstants.PageNames.setPage;
        eventParams.elementContent = "一键开启贴心天气预警";
        eventParams.elementPosition = "0";
        eventParams.elementType = "1";
        eventParams.eventName = "设置模块点击";
        EventSender.sendClickEvent(eventParams);
    }
}
