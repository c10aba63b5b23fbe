package com.hy.jk.weather.modules.newnews.bean;

/**
 * A news tab as the server lists it: code, name, description and source.
 */
public class NewsTabChannelBean {
    private String tabCode;
    private String tabName;
    private String description;
    private String source;

    public String getDescription() {
        return description;
    }

    public String getTabName() {
        return tabName;
    }

    public String getSource() {
        return source;
    }

    public String getTabCode() {
        return tabCode;
    }
}
