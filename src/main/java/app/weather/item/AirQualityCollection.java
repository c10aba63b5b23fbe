/*
 * Plain holder for all air-quality data of one city, gathered for display. The getters return the
 * stored objects and lists themselves, not copies, so changes callers make to a list show up here.
 */
package app.weather.item;

import com.hy.jk.weather.main.bean.item.Days16ItemBean;
import com.hy.jk.weather.main.bean.item.Hours72ItemBean;
import com.hy.jk.weather.modules.bean.AqiPositionBean;
import com.hy.jk.weather.modules.bean.DayAqiBean;
import com.hy.jk.weather.modules.bean.HealthAdviceBean;
import com.hy.jk.weather.modules.bean.RealAqiBean;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;

import java.util.List;

/**********************************************************************************
 * 类描述： 空气质量数据信息
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
public class AirQualityCollection {
    /*
     * 天气实况
     */
    private RealTimeWeatherBean realTimeWeather;

    /**
     * 健康建议
     */
    private List<HealthAdviceBean> healthAdvices;
    /**
     * 72小时空气质量
     */
    private Hours72ItemBean hours72Item;
    /**
     * 多天空气质量
     */
    private Days16ItemBean days16Item;


    /**
     * AQI位置信息
     */
    private List<AqiPositionBean> aqiPositions;

    /**
     * 当前城市的经纬度信息
     */
    private String aqiCityLatitude;
    /**
     * 当前城市的经纬度信息
     */
    private String aqiCityLongitude;

    /**
     * 每日空气质量
     */
    private List<DayAqiBean> dayAqis;
    /**
     * 实时空气质量
     */
    private RealAqiBean realAqi;

    /**
     * Returns null until the matching setter has been called, as do the other getters.
     */
    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public List<AqiPositionBean> getAqiPositions() {
        return aqiPositions;
    }

    public List<DayAqiBean> getDayAqis() {
        return dayAqis;
    }

    public Days16ItemBean getDays16Item() {
        return days16Item;
    }

    public List<HealthAdviceBean> getHealthAdvices() {
        return healthAdvices;
    }

    public Hours72ItemBean getHours72Item() {
        return hours72Item;
    }

    public RealAqiBean getRealAqi() {
        return realAqi;
    }

    public RealTimeWeatherBean getRealTimeWeather() {
        return realTimeWeather;
    }

    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }

    public void setAqiPositions(List<AqiPositionBean> aqiPositions) {
        this.aqiPositions = aqiPositions;
    }

    public void setDayAqis(List<DayAqiBean> dayAqis) {
        this.dayAqis = dayAqis;
    }

    public void setDays16Item(Days16ItemBean days16Item) {
        this.days16Item = days16Item;
    }

    public void setHealthAdvices(List<HealthAdviceBean> healthAdvices) {
        this.healthAdvices = healthAdvices;
    }

    public void setHours72Item(Hours72ItemBean hours72Item) {
        this.hours72Item = hours72Item;
    }

    public void setRealAqi(RealAqiBean realAqi) {
        this.realAqi = realAqi;
    }

    public void setRealTimeWeather(RealTimeWeatherBean realTimeWeather) {
        this.realTimeWeather = realTimeWeather;
    }

    /**
     * Lists every field except realAqi.
     */
    @Override
    public String toString() {
        return "AirQutalityCollection{" +
                "realTimeWeatherBean=" + realTimeWeather +
                ", healthAdviceBeanList=" + healthAdvices +
                ", hours72ItemBean=" + hours72Item +
                ", days16ItemBean=" + days16Item +
                ", aqiPositionBeanList=" + aqiPositions +
                ", aqiCityLatitude='" + aqiCityLatitude + '\'' +
                ", aqiCityLongitude='" + aqiCityLongitude + '\'' +
                ", dayAqiBeanList='" + dayAqis + '\'' +
                '}';
    }
}
