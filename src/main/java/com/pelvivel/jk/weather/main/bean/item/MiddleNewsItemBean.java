package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.modules.newnews.bean.FlipperNewsEntity;

import java.util.List;

public class MiddleNewsItemBean extends CommItemBean {
    public List<FlipperNewsEntity.DataBean> newsList;
    public int intervalTime;

    @Override
    public int getViewType() {
        return 17;
    }
}
