package com.pelvivel.jk.weather.modules.newnews.bean;

import java.io.Serializable;

/**
 * An article opened in the web page, with the counts its bottom bar shows.
 */
public class InformationBean implements Serializable {
    public String id;
    public String title;
    public String url;
    public long readNum;
    public long shareNum;
    public long zanNum;
    public boolean isShowMoreBtn;
    /** Image URLs, separated by spaces. */
    public String icons;
    public long showTime;
    /** The row's layout in the hot news list: 18 or 20 one image, 21 three images, else text. */
    public int styleType;
    /** Whether the like count still lacks the user's own like. */
    public boolean isNewData;

    public int getViewType() {
        return styleType;
    }
}
