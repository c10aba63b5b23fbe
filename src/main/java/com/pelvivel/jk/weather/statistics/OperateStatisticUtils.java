/*
 * Builds operating-slot statistics records and reports each one as either a click or a show. A
 * caller gets an event from getOperateStatisticEvent, then passes it to operateClick or
 * operateShow. Those methods overwrite its code and name, serialize the whole record with the
 * shared Gson instance, and hand code, name and JSON to NiuDataHelper.
 */
package com.pelvivel.jk.weather.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

public class OperateStatisticUtils {
    public static Gson sGson = new Gson();


    public static OperateStatisticEvent getOperateStatisticEvent(String current_page_id,
                                                                 String bus_position_id,
                                                                 String bus_head,
                                                                 String bus_h5,
                                                                 String bus_title,
                                                                 String bus_id,
                                                                 String bus_agency) {

        OperateStatisticEvent event = new OperateStatisticEvent();
        event.current_page_id = current_page_id;
        event.bus_position_id = bus_position_id;
        event.bus_head = bus_head;
        event.bus_h5 = bus_h5;
        event.bus_title = bus_title;

        // An empty or null bus_id leaves the field null. Gson by default omits null fields, so the
        // key is missing from the JSON rather than sent as an empty string.
        if (!TextUtils.isEmpty(bus_id)) {
            event.bus_id = bus_id;
        }

        event.bus_agency = bus_agency;

        return event;
    }

    public static void operateClick(OperateStatisticEvent event) {


        if (event == null) {
            return;
        }

        // The event is changed in place, so an instance passed to both methods keeps whichever
        // code was stamped last.
        event.event_code = "business_click";
        event.event_name = "运营位点击";
        // Serialization or tracking failures are printed and swallowed, so reporting never throws
        // to the caller.
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void operateShow(OperateStatisticEvent event) {

        if (event == null) {
            return;
        }

        event.event_code = "business_show";
        event.event_name = "运营位展示";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
