/*
 * Holds one home-page statistics event as public string fields, with static factories for each
 * module. Every factory returns a new event whose current_page_id is "home_page", except
 * getNewsEvent, which uses PageIds.NEWS_PAGE_ID. Each factory fills up to three further fields
 * from its arguments. event_code and event_name stay null until a HomeStatisticUtils method stamps
 * them before the event is serialized with Gson.
 */
package com.hy.jk.weather.statistics.homepage;

import page.PageIds;

/**
 * <pre>
 *      天气预报主页统计
 * </pre>
 */
public class HomeStatisticEvent {


    public String event_code;
    public String event_name;
    public String current_page_id;
    public String content_title;
    public String position_id;
    public String from_source;
    public String source_page_id;
    public String category;

    /**
     * Set only by getLivingOperateEvent; in other events it stays null, and Gson leaves it out of
     * the JSON.
     */
    public String h5_url;


    /**
     * Carries only the page id; source_page_id, content_title and the rest stay null.
     */
    public static HomeStatisticEvent getStatisticEvent() {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = "home_page";
        return homeStatisticEvent;
    }

    /**
     * fromSource goes into source_page_id, which newsPagerEnd overwrites with a stored value if
     * this event is passed there.
     */
    public static HomeStatisticEvent getHomeEvent(String fromSource) {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = "home_page";
        homeStatisticEvent.source_page_id = fromSource;
        return homeStatisticEvent;
    }

    /**
     * 首页标题
     */
    public static HomeStatisticEvent getHome1Event(String title) {
        HomeStatisticEvent home1Event = new HomeStatisticEvent();
        home1Event.current_page_id = "home_page";
        home1Event.content_title = title;
        return home1Event;
    }

    /**
     * The position argument is stored in category, not position_id.
     */
    public static HomeStatisticEvent getNewsPagerEvent(String position) {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = "home_page";
        homeStatisticEvent.category = position;
        return homeStatisticEvent;
    }

    /**
     * 点击资讯模块
     */
    public static HomeStatisticEvent getNewsEvent(String type) {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = PageIds.NEWS_PAGE_ID;
        homeStatisticEvent.category = type;
        return homeStatisticEvent;
    }

    /**
     * Stores title in category and position in from_source; position_id stays null.
     */
    public static HomeStatisticEvent getNewsBackEvent(String title, String position) {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = "home_page";
        homeStatisticEvent.category = title;
        homeStatisticEvent.from_source = position;
        return homeStatisticEvent;
    }

    /**
     * 15天模块
     */
    public static HomeStatisticEvent getDay15Event(String contentTitle, String fromSource) {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = "home_page";
        homeStatisticEvent.content_title = contentTitle;
        homeStatisticEvent.from_source = fromSource;
        return homeStatisticEvent;
    }

    /**
     * Same as getLivingOperateEvent, without the h5_url.
     */
    public static HomeStatisticEvent getLivingEvent(String contentTitle, String positionId) {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = "home_page";
        homeStatisticEvent.content_title = contentTitle;
        homeStatisticEvent.position_id = positionId;
        return homeStatisticEvent;
    }


    public static HomeStatisticEvent getLivingOperateEvent(String contentTitle, String positionId, String h5_url) {
        HomeStatisticEvent homeStatisticEvent = new HomeStatisticEvent();
        homeStatisticEvent.current_page_id = "home_page";
        homeStatisticEvent.content_title = contentTitle;
        homeStatisticEvent.position_id = positionId;
        homeStatisticEvent.h5_url = h5_url;
        return homeStatisticEvent;
    }
}
