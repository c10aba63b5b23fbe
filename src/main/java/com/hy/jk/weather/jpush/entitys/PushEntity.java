package com.hy.jk.weather.jpush.entitys;

/**
 * An operations push message: its style ("1", "2" text with icon, "3" picture), texts, images
 * and either a page to open or an app to download.
 */
public class PushEntity {
    public String style;
    public String title;
    public String desc;
    public String icon_url;
    public String pic_url;
    public String open_url;
    public String download_url;
    public boolean is_download;
}
