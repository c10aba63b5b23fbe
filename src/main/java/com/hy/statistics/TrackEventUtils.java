/*
 * Deprecated helpers for custom tracking events. EventData is a Gson-serialized record built by
 * its constructors or by createEvent and createEventWithFields. The validateEvent methods
 * serialize it and parse the text back into a JSONObject, printing any error. The remaining static
 * methods build position codes and colon-joined strings.
 */
package com.hy.statistics;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 数据统计-自定义
 */
@Deprecated
public class TrackEventUtils {

    public static String resultText = "成功";

    public static class EventData {
        public String eventCode;
        public String extra;
        public String eventId;
        public String eventName;
        public String detailText;
        public String pageId;
        public String category;
        public String timestamp;
        public String sourceId;
        public String version;

        /**
         * Five-argument form that sets eventId, sourceId, category and timestamp to empty strings.
         * Here extra comes third and version fourth.
         */
        public EventData(String eventName, String eventCode, String extra, String version, String detailText) {
            this(eventName, eventCode, extra, "", "", "", detailText, "", version);
        }

        /**
         * Seven-argument form that sets sourceId and version to empty strings. The last argument
         * is stored as timestamp.
         */
        public EventData(String eventName, String eventCode, String extra, String eventId, String category, String detailText, String timestamp) {
            this(eventName, eventCode, extra, eventId, "", category, detailText, timestamp, "");
        }

        public EventData(String eventName, String eventCode, String extra, String eventId, String sourceId, String category, String detailText, String timestamp, String version) {
            this.eventName = eventName;
            this.eventCode = eventCode;
            this.extra = extra;
            this.eventId = eventId;
            this.sourceId = sourceId;
            this.category = category;
            this.detailText = detailText;
            this.timestamp = timestamp;
            this.version = version;
        }

        /**
         * Leaves every field null; createEventWithFields then sets five of them. Gson omits the
         * null fields.
         */
        public EventData() {
        }
    }

    public interface PageNames {
        String startPage = "start_page";
        String informationPage = "information_page";
        String homePage = "home_page";
        String home02Page = "home02_page";
        String page15Days = "15days_page";
        String realtimePage = "realtime_page";
        /**
         * The value is desk, without the _page suffix the other page names carry.
         */
        String deskPage = "desk";
    }

    public interface EventNames {
        String startHot = "start_hot";
        String startCold = "start_cold";
        String infoPrivate = "info_private";
        String leftBottom = "left_bottom";

        String homeInsert = "home_insert";
        String home02Hours24 = "home02_24H";
        String home02Forecast = "home02_forecast";
        String days15Daily = "15days_daily";
        String realtimeSunrise = "realtime_sunrise";
        String deskInsert = "desk_insert";

    }


    public static void validateEventA(EventData eventData) {
        try {
            String startHotJsonText = new Gson().toJson(eventData);
            // A null eventData serializes to the text null, which JSONObject rejects; the catch
            // prints that error.
            JSONObject startHotJsonObject = new JSONObject(startHotJsonText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * eventCode is always empty here, and fields other than the four given stay null.
     */
    public static EventData createEvent(String eventName, String extra, String eventId, String detailText) {
        return createEventWithFields(eventName, "", extra, eventId, detailText);
    }

    public static EventData createEventWithFields(String eventName, String eventCode, String extra, String eventId, String detailText) {
        EventData eventD = new EventData();
        eventD.eventName = eventName;
        eventD.eventCode = eventCode;
        eventD.extra = extra;
        eventD.eventId = eventId;
        eventD.detailText = detailText;
        return eventD;
    }

    public static void validateEventB(EventData eventData) {
        try {
            String startHotJsonText = new Gson().toJson(eventData);
            JSONObject startHotJsonObject = new JSONObject(startHotJsonText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void validateEventC(EventData eventData) {
        try {
            String startHotJsonText = new Gson().toJson(eventData);
            JSONObject startHotJsonObject = new JSONObject(startHotJsonText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void validateEventD(EventData eventData) {
        try {
            String startHotJsonText = new Gson().toJson(eventData);
            JSONObject startHotJsonObject = new JSONObject(startHotJsonText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void validateEventE(EventData eventData) {
        try {
            String startHotJsonText = new Gson().toJson(eventData);
            JSONObject startHotJsonObject = new JSONObject(startHotJsonText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts from one: position 0 with true gives 1_01, and position 2 with false gives 3_02.
     */
    public static String buildPageCode(int position, boolean result) {
        String pageCode = String.valueOf(position + 1);
        if (result) {
            pageCode = pageCode.concat("_").concat("01");
        } else {
            pageCode = pageCode.concat("_").concat("02");
        }
        return pageCode;
    }

    /**
     * Positions repeat in blocks of 13, with marked slots at offsets 1, 5 and 9 coded _01, _02 and
     * _03; the prefix is the block number from one. So position 1 gives 1_01, 5 gives 1_02, 14
     * gives 2_01 and 22 gives 2_03. Any other position gives 0_01.
     */
    public static String buildIndexCode(int position) {
        int index = position - 1;
        int indexCode = 0;
        String code = "_01";
        if (index % 13 == 0) {
            indexCode = index / 13 + 1;
            code = "_01";
        } else if ((position - 1 - 4) % 13 == 0) {
            indexCode = (position - 1 - 4) / 13 + 1;
            code = "_02";
        } else if ((position - 1 - 8) % 13 == 0) {
            indexCode = (position - 1 - 8) / 13 + 1;
            code = "_03";
        }
        return indexCode + code;
    }

    /**
     * Same slot rule as buildIndexCode, but the suffix is the slot offset itself: _01, _05 or _09.
     * Position 18 gives 2_05.
     */
    public static String buildIndexCodeAlt(int position) {
        int index = position - 1;
        int indexCode = 0;
        String code = "_01";
        if (index % 13 == 0) {
            indexCode = index / 13 + 1;
            code = "_01";
        } else if ((position - 1 - 4) % 13 == 0) {
            indexCode = (position - 1 - 4) / 13 + 1;
            code = "_05";
        } else if ((position - 1 - 8) % 13 == 0) {
            indexCode = (position - 1 - 8) / 13 + 1;
            code = "_09";
        }
        return indexCode + code;
    }


    /**
     * String concatenation prints a null argument as null, so (null, "b") gives null:b.
     */
    public static String joinStringsWithColon(String str1, String str2) {
        return str1 + ":" + str2;
    }

    /**
     * arg1 is written as decimal text, so (3, "x") gives 3:x.
     */
    public static String joinIntWithColon(int arg1, String str1) {
        return arg1 + ":" + str1;
    }

    public static String identity(String s) {
        return s;
    }

}
