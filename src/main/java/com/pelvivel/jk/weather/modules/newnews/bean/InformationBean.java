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
}
