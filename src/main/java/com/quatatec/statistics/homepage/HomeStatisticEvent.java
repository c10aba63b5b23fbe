package com.quatatec.statistics.homepage;

import com.google.gson.JsonObject;

/**
 * 资讯点击事件的页面：底部第一个 tab 为首页，其余为资讯页
 */
public class HomeStatisticEvent {
    public static final String HOME_PAGE = "home_page";
    public static final String INFORMATION_PAGE = "information_page";

    public static String staFromType = HOME_PAGE;

    public static void setNewsFromType(int tabIndex) {
        staFromType = tabIndex == 0 ? HOME_PAGE : INFORMATION_PAGE;
    }

    /**
     * 资讯点击事件的内容（JSON）：当前页面和资讯频道分类
     */
    public static String getNewsEvent(String category) {
        JsonObject event = new JsonObject();
        event.addProperty("current_page_id", staFromType);
        event.addProperty("category", category);
        return event.toString();
    }
}
