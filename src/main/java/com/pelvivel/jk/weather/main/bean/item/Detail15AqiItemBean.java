package com.pelvivel.jk.weather.main.bean.item;

public class Detail15AqiItemBean extends CommItemBean {
    public String areaCode;
    public double value;
    public String desc;
    public boolean isToday;

    @Override
    public int getViewType() {
        return 13;
    }
}
