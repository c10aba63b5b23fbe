package com.pelvivel.jk.weather.jpush.entitys;

/**
 * An operation message pushed to the device: how it is shown (style 1 and 2 with an icon, 3 with
 * a picture) and what a tap opens or downloads.
 */
public class PushEntity {
    public String title;
    public String desc;
    public String style;
    public String icon_url;
    public String pic_url;
    public String open_url;
    public boolean is_download;
    public String download_url;
}
