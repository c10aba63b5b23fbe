package com.quatatec.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Builds operation-slot events and reports them to NiuDataHelper as JSON.
 */
public class OperateStatisticUtils {
    public static Gson sGson = new Gson();

    public static OperateStatisticEvent getOperateStatisticEvent(String current_page_id, String bus_position_id,
                                                                 String bus_strategy, String bus_priority,
                                                                 String bus_head, String bus_h5, String bus_position,
                                                                 String bus_id, String bus_agency) {
        OperateStatisticEvent event = new OperateStatisticEvent();
        event.current_page_id = current_page_id;
        event.bus_position_id = bus_position_id;
        event.bus_strategy = bus_strategy;
        event.bus_priority = bus_priority;
        event.bus_head = bus_head;
        event.bus_h5 = bus_h5;
        event.bus_position = bus_position;
        // An empty id is left null, so Gson drops it.
        if (!TextUtils.isEmpty(bus_id)) {
            event.bus_id = bus_id;
        }
        event.bus_agency = bus_agency;
        return event;
    }

    public static void operateClick(OperateStatisticEvent event) {
        report(event, "business_click", "运营位点击", true);
    }

    public static void operateShow(OperateStatisticEvent event) {
        report(event, "business_show", "运营位展示", false);
    }

    public static void operateClose(OperateStatisticEvent event) {
        report(event, "business_close", "运营位关闭", true);
    }

    public static void operateRequestResult(OperateStatisticEvent event) {
        report(event, "business_request_result", "运营位请求结果", false);
    }

    private static void report(OperateStatisticEvent event, String code, String name, boolean click) {
        if (event == null) {
            return;
        }
        event.event_code = code;
        event.event_name = name;
        try {
            String json = sGson.toJson(event);
            if (click) {
                NiuDataHelper.trackClick(code, name, json);
            } else {
                NiuDataHelper.trackEvent(code, name, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
