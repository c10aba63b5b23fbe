package com.pelvivel.webpage.entity;

import java.io.Serializable;

/**
 * What to open in the web page activity and how its title bar looks. Passed in the intent extra
 * "webpage_entity". Colour and image fields are resource ids, 0 for the default.
 */
public class WebPageEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String url;
    public String title;
    public boolean showTitle = true;
    public boolean isShowTitleBar = true;
    public boolean isDarkFont;
    public boolean isBlueStyle;
    public boolean isFullScreen;
    public boolean isUserRead;
    public int titleColor;
    public int titleBarColor;
    public int statusColor;
    public int backImg;
    public int closeImg;
    /**
     * Page ids for the statistics of entering and leaving the page.
     */
    public String fromSourcePageId;
    public String currentPageId;
    public String adPosition;
}
