/*
 * Builds version-update statistics records and reports them. getUpdateStatisticEvent copies every
 * argument as given, nulls included. updateShow stamps the fixed upgrade code and name onto the
 * event, serializes it with the shared Gson instance, and passes the result to
 * NiuDataHelper.trackEvent.
 */
package com.pelvivel.jk.weather.statistics;

import com.google.gson.Gson;

public class UpdateStatisticUtils {

    public static Gson sGson = new Gson();

    public static UpdateStatisticEvent getUpdateStatisticEvent(String current_page_id,
                                                               String version_code,
                                                               String alert_style,
                                                               String download,
                                                               String cycle,
                                                               String ag_cycle,
                                                               String update,
                                                               String update_ts) {

        UpdateStatisticEvent event = new UpdateStatisticEvent();
        event.current_page_id = current_page_id;
        event.version_code = version_code;
        event.alert_style = alert_style;
        event.download = download;
        event.cycle = cycle;
        event.ag_cycle = ag_cycle;
        event.update = update;
        event.update_ts = update_ts;


        return event;
    }

    public static void updateShow(UpdateStatisticEvent event) {

        // A null event is silently ignored rather than reported.
        if (event == null) {
            return;
        }

        // The event is modified in place, so any earlier code and name are overwritten before
        // serialization.
        event.event_code = "upgrade_sdk";
        event.event_name = "版本升级SDK";
        // Failures in serialization or tracking are printed and swallowed, so the caller is never
        // interrupted.
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
