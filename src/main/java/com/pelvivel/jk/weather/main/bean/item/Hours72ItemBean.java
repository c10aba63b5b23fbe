package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.List;

public class Hours72ItemBean extends CommItemBean {
    public String areaCode;
    public List<Hours72Bean.HoursEntity> hour24Data;
    public List<Hours72Bean.HoursEntity> hour72Data;

    @Override
    public int getViewType() {
        return 3;
    }
}
