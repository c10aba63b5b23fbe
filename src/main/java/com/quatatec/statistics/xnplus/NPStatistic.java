/*
 * Thin static front for the ProjectXNPlusAPI singleton. The bean-based methods flatten an
 * NPEventBean with getEvents() or getGrant() and pass the result, with its event code, to the
 * matching API call.
 */
package com.quatatec.statistics.xnplus;

import com.quatatec.statistics.xnplus.ProjectXNPlusAPI;

import java.util.HashMap;

public class NPStatistic {

    public static final String TAG = "NPStatistic";

    public static void onViewPageStart(String pageName) {
        ProjectXNPlusAPI.getInstance().onViewPageStart(pageName);
    }

    public static void onViewPageEnd(String pageId, String pageTitle) {
        // No extra parameters are sent when a page view ends; the third argument is null.
        ProjectXNPlusAPI.getInstance().onViewPageEnd(pageId, pageTitle, null);
    }

    /**
     * 点击事件上报
     */
    public static void onClick(NPEventBean eventInfo) {
        // A null bean is dropped silently instead of being reported.
        if (eventInfo != null) {
            ProjectXNPlusAPI.getInstance().onClick(eventInfo.eventCode, eventInfo.getEvents());
        }
    }

    /**
     * 开始监控
     */
    public static void monitorStart(String eventCode) {
        ProjectXNPlusAPI.getInstance().onMonitorStart(eventCode);
    }

    /**
     * Pairs with monitorStart through the same eventCode; the map is handed to the API as given.
     */
    public static void monitorEnd(String eventCode, HashMap<String, Object> map) {
        ProjectXNPlusAPI.getInstance().onMonitorEnd(eventCode, map);
    }

    /**
     * 展示事件上报
     */
    public static void onShow(NPEventBean eventInfo) {
        if (eventInfo != null) {
            ProjectXNPlusAPI.getInstance().onShow(eventInfo.eventCode, eventInfo.getEvents());
        }
    }

    /**
     * 滑动的事件上报
     */
    public static void onSlide(NPEventBean eventInfo) {
        if (eventInfo != null) {
            ProjectXNPlusAPI.getInstance().onSlide(eventInfo.eventCode, eventInfo.getEvents());
        }
    }

    /**
     * 自定义上报
     */
    public static void onCustom(String eventCode, HashMap<String, Object> map) {
        // Unlike the bean methods, the null check here is on the map, so a null eventCode is still
        // forwarded when the map is non-null.
        if (map != null) {
            ProjectXNPlusAPI.getInstance().onCustom(eventCode, map);
        }
    }

    /**
     * 权限授权结果上报
     */
    public static void grand(NPEventBean eventInfo) {
        // There is no null check here, so a null bean throws NullPointerException when getGrant()
        // is called.
        ProjectXNPlusAPI.getInstance().onGrand(eventInfo.getGrant());
    }

}
