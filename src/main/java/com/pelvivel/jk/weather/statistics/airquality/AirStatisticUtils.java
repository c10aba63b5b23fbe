package com.pelvivel.jk.weather.statistics.airquality;

import com.pelvivel.jk.weather.statistics.NiuDataHelper;

import org.json.JSONObject;

/**
 * Reports an {@link AirStatisticEvent} as one JSON object: page id, code and name, then the
 * extra key/values.
 */
public class AirStatisticUtils {

    private static String toJson(AirStatisticEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("current_page_id", event.currentPageId);
            json.put("event_code", event.eventCode);
            json.put("event_name", event.eventName);
            for (AirStatisticEntity entity : event.list) {
                if (entity != null) {
                    json.accumulate(entity.key, entity.value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static void onPageStart(AirStatisticEvent event) {
        if (event != null) {
            NiuDataHelper.onPageStart(event.eventCode, event.eventName);
        }
    }

    public static void onPageEnd(AirStatisticEvent event) {
        if (event != null) {
            NiuDataHelper.onPageEnd(event.eventCode, event.eventName, toJson(event));
        }
    }

    public static void trackEvent(AirStatisticEvent event) {
        if (event != null) {
            NiuDataHelper.trackEvent(event.eventCode, event.eventName, toJson(event));
        }
    }

    public static void click(AirStatisticEvent event) {
        if (event != null) {
            NiuDataHelper.trackClick(event.eventCode, event.eventName, toJson(event));
        }
    }
}
