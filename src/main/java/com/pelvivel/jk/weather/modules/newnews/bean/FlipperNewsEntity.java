package com.pelvivel.jk.weather.modules.newnews.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The news that flips through one line of the home and weather pages, loopTime seconds each.
 */
public class FlipperNewsEntity implements Serializable {
    public int loopTime;
    public List<DataBean> list;

    public static class DataBean implements Serializable {
        public String id;
        public String title;
        public String url;
        public String tag;
        public long readNum;
        public long shareNum;
        public long zanNum;

        /** The label shown before the title. */
        public String getTagName() {
            return TextUtils.isEmpty(tag) ? "资讯" : tag;
        }
    }
}
