package com.pelvivel.jk.weather.main.bean.item;

public class AdsHalfItemBean extends CommItemBean {
    public String adSource;

    @Override
    public int getViewType() {
        return 8;
    }
}
