/*
 * Holds one statistics event for the home and news pages, with static factories that each build a
 * new instance, set current_page_id and copy in only the fields that event needs. The fields are
 * public so that HomeStatisticUtils can write event_code and event_name afterwards and Gson can
 * serialize the whole object. Fields a factory leaves null are dropped from the JSON under Gson's
 * default settings, so each event's JSON carries only what its factory and utility method set.
 */
package com.pelvivel.jk.weather.statistics.homepage;

/**
 * 统计工具事件 统一类
 */
public class HomeStatisticEvent {
    /**
     * 栏目
     */
    public String category;
    /**
     * 正文标题
     */
    public String content_title;
    /**
     * page_id
     */
    public String current_page_id;
    /**
     * 事件编码
     */
    public String event_code;

    /**
     * 事件信息
     */
    public String event_name;
    /**
     * 来源
     */
    public String from_source;
    /**
     * uri
     */
    public String h5_url;
    /**
     * 运营位id
     */
    public String position_id;

    /**
     * 来源页位id
     */
    public String source_page_id;

    /**
     * Every factory except getNewsEvent sets current_page_id to the literal home_page. For
     * example, getHome1Event("x") yields an object whose only non-null fields are current_page_id
     * home_page and content_title x.
     */
    public static HomeStatisticEvent getHome1Event(String content_title) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        homemodel.content_title = content_title;
        return homemodel;
    }

    /**
     * from_source is the one field that separates this from getHome1Event. Passing null for it
     * gives the same JSON shape as getHome1Event.
     */
    public static HomeStatisticEvent getDay15Event(String content_title, String from_source) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        homemodel.content_title = content_title;
        homemodel.from_source = from_source;
        return homemodel;
    }

    public static HomeStatisticEvent getLivingEvent(String content_title, String position_id) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        homemodel.content_title = content_title;
        homemodel.position_id = position_id;
        return homemodel;
    }



    /**
     * Sets h5_url next to position_id, so an operation-slot click can report which page it opens
     * as well as which slot was hit.
     */
    public static HomeStatisticEvent getLivingOperateEvent(String content_title, String position_id, String h5_url) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        homemodel.content_title = content_title;
        homemodel.position_id = position_id;
        homemodel.h5_url = h5_url;
        return homemodel;
    }

    /**
     * Unlike the other factories, this one takes current_page_id from the static staFromType field
     * of the same-named class in com.quatatec.statistics.homepage. It therefore holds whatever
     * that field holds at call time, and a null there drops the page id from the JSON.
     */
    public static HomeStatisticEvent getNewsEvent( String category) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = com.quatatec.statistics.homepage.HomeStatisticEvent.staFromType;
        homemodel.category = category;
        return homemodel;
    }

    public static HomeStatisticEvent getNewsBackEvent( String category, String from_source) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        homemodel.category = category;
        homemodel.from_source = from_source;
        return homemodel;
    }

    public static HomeStatisticEvent getNewsPagerEvent(String category) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        homemodel.category = category;
        return homemodel;
    }

    /**
     * A source_page_id set here does not reach the JSON if the bean goes to
     * HomeStatisticUtils.newsPagerEnd, which overwrites it from preferences.
     */
    public static HomeStatisticEvent getHomeEvent(String source_page_id) {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        homemodel.source_page_id = source_page_id;
        return homemodel;
    }


    /**
     * Sets only the page id, for events where the utility method's code and name are all that is
     * needed.
     */
    public static HomeStatisticEvent getStatisticEvent() {
        HomeStatisticEvent homemodel = new HomeStatisticEvent();
        homemodel.current_page_id = "home_page";
        return homemodel;
    }

}
