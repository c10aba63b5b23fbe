package com.pelvivel.jk.weather.main.bean.item;

public class BottomNoNewsItemBean extends CommItemBean {

    @Override
    public int getViewType() {
        return 16;
    }
}
