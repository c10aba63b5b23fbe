package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

public class Detail15WeatherItemBean extends CommItemBean {
    public Days16Bean.DaysEntity dayEntity;
    public RealTimeWeatherBean realtimeBean;
    public boolean isToday;
    public String publishTime;

    @Override
    public int getViewType() {
        return 11;
    }
}
