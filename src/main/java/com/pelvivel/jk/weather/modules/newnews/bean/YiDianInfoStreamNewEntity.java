package com.pelvivel.jk.weather.modules.newnews.bean;

import java.util.List;

/**
 * Answer of the Yidian news feed: a status code (24 asks for the request to be made again), the
 * user id Yidian gave this device, and the items.
 */
public class YiDianInfoStreamNewEntity {
    private int code;
    private String yd_userid;
    private List<InfoItemBean> result;

    public int getCode() {
        return code;
    }

    public String getYd_userid() {
        return yd_userid;
    }

    public List<InfoItemBean> getResult() {
        return result;
    }
}
