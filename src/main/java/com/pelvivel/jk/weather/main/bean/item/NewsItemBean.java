package com.pelvivel.jk.weather.main.bean.item;

public class NewsItemBean extends CommItemBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
