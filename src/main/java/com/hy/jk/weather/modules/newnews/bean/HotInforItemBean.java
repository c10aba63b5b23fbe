package com.hy.jk.weather.modules.newnews.bean;

/**
 * A hot news item: title, author, link, show time, style (0/1 one picture, 2 big picture, 3 three pictures) and icon URLs separated by spaces.
 */
public class HotInforItemBean {
    private String title;
    private String authorName;
    private String url;
    private long showTime;
    private int styleType;
    private String icons;

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getUrl() {
        return url;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getIcons() {
        return icons;
    }
}
