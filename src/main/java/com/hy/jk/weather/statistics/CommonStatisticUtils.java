/*
 * Reports page-show and content-click statistics through NiuDataHelper. Each report method stamps
 * a fixed event code and name onto the caller's event, changing it in place. Page end and click
 * reports also serialize the whole event to JSON as custom parameters, while page start sends only
 * the code and name. Null events are ignored, and any exception is printed and swallowed so it
 * does not reach the caller.
 */
package com.hy.jk.weather.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.statistics.NiuDataHelper;

public class CommonStatisticUtils {
    /**
     * A single Gson instance shared by all calls.
     */
    private static Gson sGson = new Gson();

    /**
     * 展现
     *
     * @param event
     */
    public static void commonShowPageStart(CommonStatisticEvent event) {
        if (event == null) {
            return;
        }
        try {
            event.event_code = "info_show";
            event.event_name = "页面展现";
            NiuDataHelper.onPageStart(event.event_code, event.event_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展现结束
     *
     * @param event
     */
    public static void commonShowPageEnd(CommonStatisticEvent event) {
        if (event == null) {
            return;
        }
        try {
            event.event_code = "info_show";
            event.event_name = "页面展现";
            // The JSON includes the code and name just set, plus page id, category and agency; by
            // default Gson leaves out null fields, so unset fields produce no keys.
            String customParams = sGson.toJson(event);
            NiuDataHelper.onPageEnd(event.event_code, event.event_name, customParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击
     *
     * @param event
     */
    public static void commonOnClick(CommonStatisticEvent event) {
        if (event == null) {
            return;
        }
        try {
            event.event_code = "info_click";
            event.event_name = "内容点击";
            String customParams = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, customParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 包装 CommonStatisticEvent 数据
     *
     * @param current_page_id
     * @param info_category
     * @param info_agency
     * @return
     */
    public static CommonStatisticEvent getCommonStatisticEvent(String current_page_id, String info_category,
                                                               String info_agency) {
        CommonStatisticEvent event = new CommonStatisticEvent();
        event.current_page_id = current_page_id;
        event.info_category = info_category;
        // An empty or null agency leaves info_agency null, so it is left out of the JSON; for
        // example, ("home", "news", "") serializes with no info_agency key.
        if (!TextUtils.isEmpty(info_agency)) {
            event.info_agency = info_agency;
        }
        return event;
    }
}
