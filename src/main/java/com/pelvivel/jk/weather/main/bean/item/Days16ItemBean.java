package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

import java.util.ArrayList;
import java.util.List;

public class Days16ItemBean extends CommItemBean {
    public String areaCode;
    public String cityName;
    public List<Days16Bean.DaysEntity> day16List;
    public ArrayList<Days16Bean.DaysEntity> day2List;

    @Override
    public int getViewType() {
        return 2;
    }
}
