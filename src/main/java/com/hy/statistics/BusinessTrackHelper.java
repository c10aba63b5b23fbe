/*
 * Logs business show, click, close and request-status events. Each track method serializes an
 * EventPayload with Gson, parses the text back into a JSONObject, and writes the event name, code
 * and JSON to the error log under TAG. Any exception is printed and swallowed. Page id constants,
 * start event names and a provider-to-channel mapping sit alongside.
 */
package com.hy.statistics;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONObject;

public class BusinessTrackHelper {

    public static final String TAG = "TrackNiuDataHelper";

    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes the logged JSON.
     */
    public static class EventPayload {
        public String eventCode;
        public String extra;
        public String sourceId;
        public String eventName;
        public String pageId;
        public String category;
        public String detailText;
        public String version;
        public String channel;
        public String timestamp;

        /**
         * Short form that sets extra and channel to empty strings. The argument order differs from
         * the full constructor, which takes extra between pageId and sourceId.
         */
        public EventPayload(String eventName, String eventCode, String pageId, String sourceId, String category, String detailText, String version, String timestamp) {
            this(eventName, eventCode, pageId, "", sourceId, category, detailText, version, timestamp, "");
        }

        public EventPayload(String eventName, String eventCode, String pageId, String extra, String sourceId, String category, String detailText, String version, String timestamp, String channel) {
            this.eventName = eventName;
            this.eventCode = eventCode;
            this.pageId = pageId;
            this.extra = extra;
            this.sourceId = sourceId;
            this.category = category;
            this.detailText = detailText;
            this.version = version;
            this.timestamp = timestamp;
            this.channel = channel;
        }
    }

    /**
     * homePage and homeTab share the value home_page, so page id alone cannot tell them apart.
     */
    public interface PageIds {
        String startPage = "start_page";
        String homePage = "home_page";
        String homeTab = "home_page";
        String home02Page = "home02_page";
    }

    public interface StartEventNames {
        String startHot = "start_hot";
        String startCold = "start_cold";
    }

    public static void trackBusinessShow(EventPayload payload) {
        try {
            String json = new Gson().toJson(payload);
            // A null payload serializes to the text null, which JSONObject rejects. The catch then
            // prints the error and nothing is logged.
            JSONObject obj = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位展现; eventCode: business_show; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackBusinessClick(EventPayload payload) {
        try {
            String json = new Gson().toJson(payload);
            JSONObject obj = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位点击; eventCode: business_click; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackBusinessClose(EventPayload payload) {
        try {
            String json = new Gson().toJson(payload);
            JSONObject obj = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位关闭; eventCode: business_close; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackRequestStatus(EventPayload payload) {
        try {
            String json = new Gson().toJson(payload);
            JSONObject obj = new JSONObject(json);
            Log.e(TAG, "eventName: 运营位请求状态; eventCode: business_requerst_result; json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns provider unchanged unless it equals one of four names; three of them map to short
     * codes (the first becomes csj), and the third keeps its own name. TextUtils.equals accepts
     * null, so a null input returns null.
     */
    public static String mapChannelName(String provider) {
        String channel = provider;
        if (TextUtils.equals(provider, "chuanshanjia")) {
            channel = "csj";
        } else if (TextUtils.equals(provider, "youlianghui")) {
            channel = "ylh";
        } else if (TextUtils.equals(provider, "baidu")) {
            channel = "baidu";
        } else if (TextUtils.equals(provider, "midas")) {
            channel = "syh";
        }
        return channel;
    }

    /**
     * Mutable static page ids. homePageId and homeTabPageId both equal home_page, matching
     * PageIds.
     */
    public static String homePageId = "home_page";
    public static  String page15DayId = "15day_page";
    public static  String airQualityPageId = "airquality_page";
    public static String homeTabPageId = "home_page";
}
