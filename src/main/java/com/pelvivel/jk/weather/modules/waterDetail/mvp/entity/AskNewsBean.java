package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

/**
 * A news item about the weather, with its reading figures.
 */
public class AskNewsBean {
    public String id;
    public String title;
    public String url;
    public String channel;
    public long readNum;
    public long shareNum;
    public long zanNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getChannel() {
        return channel;
    }

    public long getReadNum() {
        return readNum;
    }

    public long getShareNum() {
        return shareNum;
    }

    public long getZanNum() {
        return zanNum;
    }
}
