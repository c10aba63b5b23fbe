/*
 * Four bottom tabs, each with a fixed position number and label; the constructor never sets
 * pageId, so it stays null until assigned.
 */
package com.quatatec.statistics.bean;

public enum MainTabItem {
    HOME_TAB("1", "天气"), MAJOR_TAB("2", "日历"), HOT_NEWS_TAB("3", "资讯"), HEALTH_TAB("4", "我的");

    MainTabItem(String elementPosition, String elementContent) {
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }

    public String elementPosition;
    public String pageId;
    public String elementContent;
}
