/*
 * Lists four main tabs, each with a position string from "1" to "4" and a display label. All
 * fields are public and mutable.
 */
package app.stats.event;

public enum MainTab {
    HOME_TAB("1", "天气"),
    MAJOR_TAB("2", "日历"),
    HOT_NEWS_TAB("3", "资讯"),
    HEALTH_TAB("4", "我的");

    public String pageId;
    public String elementPosition;
    public String elementContent;

    MainTab(String elementPosition, String elementContent) {
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
