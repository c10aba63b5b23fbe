/*
 * Sends named analytics events through EventLogger; each method stamps a fixed eventId and
 * eventName onto the caller's AnalyticsEvent and then logs it. Most methods serialize the whole
 * event with one shared Gson instance and pass id, name and JSON to one of three EventLogger entry
 * points, which one depending on the method. reportHomeShowSimple and reportInfoShowSimple send
 * only the id and name. A null event makes a method return without logging, and any Exception from
 * serialization or logging is printed and swallowed, so callers are never interrupted by a
 * reporting failure.
 */
package app.analytics3;

import com.google.gson.Gson;
import com.hy.statistics.EventLogger;

/**
 * 上报埋点数据
 */
public class AnalyticsReporter {

    /**
     * One instance is shared by all methods. Gson skips static fields, so the JSON holds only the
     * event's instance fields, and with default settings null fields are omitted.
     */
    private static Gson gson = new Gson();

    /**
     * 15天气模块点击
     * @param event
     */
    public static void reportFifteenDayClick(AnalyticsEvent event){
        // The null guard comes before any mutation, so a null event is dropped silently rather
        // than logged with empty data.
        if (event == null){
            return;
        }
        // Writes into the caller's object. Reusing one event for two reports overwrites the first
        // id and name, though each JSON is built right after its own assignment.
        event.eventId = "15day_click";
        event.eventName = "15天气模块点击";
        try {
            // For example, createWithCity("X") followed by this call gives JSON with pageName
            // home_page, cityName X, eventId 15day_click and this event name, with the unset
            // fields absent.
            String eventJson = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 15天模块展示
     * @param event
     */
    public static void reportFifteenDayShow(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "15day_show";
        event.eventName = "15天模块展示";
        try {
            String eventJson = gson.toJson(event);
            // Uses logEventWithPayload. Most show reports in this class take this path, while most
            // click, slide, refresh and back reports use logEventNameWithJson.
            EventLogger.logEventWithPayload(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 15天模块滑动
     * @param event
     */
    public static void reportFifteenDaySlide(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "15day_slide";
        event.eventName = "15天模块滑动";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 第一页点击
     * @param event
     */
    public static void reportHomeClick(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "home1_click";
        event.eventName = "第一页点击";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 第一页展示
     * @param event
     */
    public static void reportHomeShow(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "home1_show";
        event.eventName = "第一页展示";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventWithPayload(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shares the home_show id and name with reportHomeShowSimple but sends the serialized event
     * through logEventWithJson, the only method here that uses that entry point.
     */
    public static void reportWeatherHomeShow(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "home_show";
        event.eventName = "天气主页展示";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventWithJson(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Needs no event object and never serializes; only the fixed id and name reach the logger.
     */
    public static void reportHomeShowSimple(){
        try {
            String eventId = "home_show";
            String eventName = "天气主页展示";
            EventLogger.logEventName(eventId,eventName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 24小时模块展示
     * @param event
     */
    public static void reportTwentyFourHourShow(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "24hour_show";
        event.eventName = "24小时模块展示";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventWithPayload(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 24小时模块左滑动
     * @param event
     */
    public static void reportTwentyFourHourSlide(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "24hour_slide";
        event.eventName = "24小时模块左滑动";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 生活指数模块点击
     * @param event
     */
    public static void reportLifeIndexClick(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "lifeindex_click";
        event.eventName = "生活指数模块点击";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A click report that, unlike the other click reports, logs through logEventWithPayload.
     */
    public static void reportLifeAdClick(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "lifead_click";
        event.eventName = "生活指数下方运营位点击";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventWithPayload(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as reportLifeAdClick with the show id and name; both life-ad reports use the
     * payload entry point.
     */
    public static void reportLifeAdShow(AnalyticsEvent event){
           if (event == null){
               return;
           }
           event.eventId = "lifead_show";
           event.eventName = "生活指数下方运营位展示";
           try {
               String eventJson = gson.toJson(event);
               EventLogger.logEventWithPayload(event.eventId,event.eventName,eventJson);
           }catch (Exception e){
               e.printStackTrace();
           }
    }

    /**
     * 生活指数模块展示
     * @param event
     */
    public static void reportLifeIndexShow(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "lifeindex_show";
        event.eventName = "生活指数模块展示";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventWithPayload(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Like every other info-page report except info_show, this sends the JSON through
     * logEventNameWithJson.
     */
    public static void reportInfoBack(AnalyticsEvent event){
           if (event == null){
               return;
           }
           event.eventId = "info_back";
           event.eventName = "资讯页面点击返回天气按钮";
           try {
               String eventJson = gson.toJson(event);
               EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
           }catch (Exception e){
               e.printStackTrace();
           }
    }

    public static void reportInfoClick(AnalyticsEvent event){
           if (event == null){
               return;
           }
           event.eventId = "info_click";
           event.eventName = "资讯页面点击";
           try {
               String eventJson = gson.toJson(event);
               EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
           }catch (Exception e){
               e.printStackTrace();
           }
    }

    /**
     * The event must be non-null and gets its id and name set, but only fixed strings reach the
     * logger; its page, city and other fields are not sent.
     */
    public static void reportInfoShowSimple(AnalyticsEvent event){
          if (event == null){
              return;
          }
          event.eventId = "info_show";
          event.eventName = "资讯页面展示";
          try {
              // These locals repeat the strings just assigned to the event, so changing one pair
              // without the other makes the event and the logged values disagree.
              String eventId = "info_show";
              String eventName = "资讯页面展示";
              EventLogger.logEventName(eventId,eventName);
          }catch (Exception e){
              e.printStackTrace();
          }
    }

    public static void reportInfoRefresh(AnalyticsEvent event){
           if (event == null){
               return;
           }
           event.eventId = "info_refresh";
           event.eventName = "资讯页面刷新";
           try {
               String eventJson = gson.toJson(event);
               EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
           }catch (Exception e){
               e.printStackTrace();
           }
    }

    public static void reportInfoSlide(AnalyticsEvent event){
           if (event == null){
               return;
           }
           event.eventId = "info_slide";
           event.eventName = "资讯页面滑动";
           try {
               String eventJson = gson.toJson(event);
               EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
           }catch (Exception e){
               e.printStackTrace();
           }
    }

    /**
     * Follows the same order as the other click reports: null guard, stamp, serialize, then log.
     */
    public static void reportVideoClick(AnalyticsEvent event){
        if (event == null){
            return;
        }
        event.eventId = "video_click";
        event.eventName = "天气预报视频点击";
        try {
            String eventJson = gson.toJson(event);
            EventLogger.logEventNameWithJson(event.eventId,event.eventName,eventJson);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void reportVideoShow(AnalyticsEvent event){
           if (event == null){
               return;
           }
           event.eventId = "video_show";
           event.eventName = "天气预报视频展示";
           try {
               String eventJson = gson.toJson(event);
               EventLogger.logEventWithPayload(event.eventId,event.eventName,eventJson);
           }catch (Exception e){
               e.printStackTrace();
           }
    }

}
