package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import java.util.ArrayList;

/**
 * The first card of a weather page: current weather, warnings, rain in the next hours and the
 * today/tomorrow forecast. invalidate marks warnings unchanged since the last load.
 */
public class HomeItemBean extends CommItemBean {
    public String areaCode;
    public String cityName;
    public RealTimeWeatherBean realTime;
    public ArrayList<WarnWeatherPushEntity> warnList;
    public ArrayList<Days16Bean.DaysEntity> day2List;
    public WaterEntity waterEntity;
    public boolean isNetData;
    public boolean invalidate;

    @Override
    public int getViewType() {
        return 1;
    }
}
