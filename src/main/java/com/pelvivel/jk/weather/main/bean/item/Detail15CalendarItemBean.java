package com.pelvivel.jk.weather.main.bean.item;

import java.util.Date;

public class Detail15CalendarItemBean extends CommItemBean {
    public Date curDate;

    @Override
    public int getViewType() {
        return 15;
    }
}
