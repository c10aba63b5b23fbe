package com.pelvivel.jk.weather.main.bean.item;

import java.util.Date;

public class Detail15ConsteItemBean extends CommItemBean {
    public Date curDate;

    @Override
    public int getViewType() {
        return 12;
    }
}
