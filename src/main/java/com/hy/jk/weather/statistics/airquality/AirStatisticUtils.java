/*
 * Flattens an AirStatisticEvent into one JSONObject: first the current page id, event code and
 * event name, then one key per entry of the event's key/value list. onPageEnd, trackEvent and
 * click all follow these same steps. A null event returns at once, and any exception during
 * building is caught and printed.
 */
package com.hy.jk.weather.statistics.airquality;

import util.ListUtils;

import java.util.List;

import org.json.JSONObject;

public class AirStatisticUtils {

    /**
     * 打点
     */
    public static void onPageStart(AirStatisticEvent airPageEvent) {
    }

    public static void onPageEnd(AirStatisticEvent airPageEvent) {

        if (airPageEvent == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.accumulate("current_page_id", airPageEvent.getCurrentPageId());
            jsonObject.accumulate("event_code", airPageEvent.getEventCode());
            jsonObject.accumulate("event_name", airPageEvent.getEventName());
            List<AirStatisticEntity<String>> list = airPageEvent.getList();
            // The loop runs only when ListUtils reports the list as non-empty; the size is read
            // once before iterating.
            if (!ListUtils.isEmpty(list)) {
                for (int index = 0, size = list.size(); index < size; index++) {
                    AirStatisticEntity<String> entity = list.get(index);
                    // Null entries are skipped one by one, so a gap in the list does not stop the
                    // remaining keys from being added.
                    if (entity != null) {
                        // accumulate does not replace an existing key. A repeated key, such as an
                        // entry named event_code or two entries with the same key, turns the value
                        // into a JSON array holding both values, e.g. {"type":["a","b"]}.
                        jsonObject.accumulate(entity.getKey(), entity.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 打点
     *
     * @param airEvent
     */
    public static void trackEvent(AirStatisticEvent airEvent) {
        if (airEvent == null) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            // As in onPageEnd, the fixed keys go in before the list, so a list entry reusing one
            // of them is merged with it rather than replacing it.
            jsonObject.accumulate("current_page_id", airEvent.getCurrentPageId());
            jsonObject.accumulate("event_code", airEvent.getEventCode());
            jsonObject.accumulate("event_name", airEvent.getEventName());
            List<AirStatisticEntity<String>> list = airEvent.getList();
            if (!ListUtils.isEmpty(list)) {
                for (int index = 0, size = list.size(); index < size; index++) {
                    AirStatisticEntity<String> entity = list.get(index);
                    if (entity != null) {
                        jsonObject.accumulate(entity.getKey(), entity.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * 打点
     */
    public static void click(AirStatisticEvent airClickEvent) {

        if (airClickEvent == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.accumulate("current_page_id", airClickEvent.getCurrentPageId());
            jsonObject.accumulate("event_code", airClickEvent.getEventCode());
            jsonObject.accumulate("event_name", airClickEvent.getEventName());
            List<AirStatisticEntity<String>> list = airClickEvent.getList();
            if (!ListUtils.isEmpty(list)) {
                for (int index = 0, size = list.size(); index < size; index++) {
                    AirStatisticEntity<String> entity = list.get(index);
                    if (entity != null) {
                        jsonObject.accumulate(entity.getKey(), entity.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
