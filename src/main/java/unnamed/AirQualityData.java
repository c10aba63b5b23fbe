package unnamed;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.bean.RealAqiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the air quality page, from the network or the cache: the AQI now, 24 hours, the
 * daily AQI, health advice, and the monitoring stations with the city's position.
 */
public class AirQualityData {
    private RealAqiBean realAqi;
    private Hours72ItemBean hours72Item;
    private Days16ItemBean days16Item;
    private List<?> dayAqiList;
    private List<HealthAdviceBean> healthAdvice;
    private List<AqiPositionBean> aqiPositionList;
    private String lat;
    private String lon;

    public RealAqiBean getRealAqiBean() {
        return realAqi;
    }

    public RealAqiBean getRealTimeData() {
        return realAqi;
    }

    public void setRealAqi(RealAqiBean realAqi) {
        this.realAqi = realAqi;
    }

    public Hours72ItemBean getHours72ItemBean() {
        return hours72Item;
    }

    public void setHours72Item(Hours72ItemBean hours72Item) {
        this.hours72Item = hours72Item;
    }

    public Days16ItemBean getDays16ItemBean() {
        return days16Item;
    }

    public void setDays16Item(Days16ItemBean days16Item) {
        this.days16Item = days16Item;
    }

    public void setDayAqiList(List<? extends Days16Bean.DaysEntity> dayAqiList) {
        this.dayAqiList = dayAqiList;
        this.days16Item = new Days16ItemBean();
        this.days16Item.day16List = new ArrayList<>(dayAqiList);
    }

    /** The daily AQI as JSON, for the log. */
    public String getDays15Content() {
        return JsonUtils2.toJson(dayAqiList != null ? dayAqiList : days16Item == null ? null : days16Item.day16List);
    }

    public List<HealthAdviceBean> getHealthAdviceList() {
        return healthAdvice;
    }

    public void setHealthAdvice(List<HealthAdviceBean> healthAdvice) {
        this.healthAdvice = healthAdvice;
    }

    public List<AqiPositionBean> getAqiPositionList() {
        return aqiPositionList;
    }

    public void setAqiPositionList(List<AqiPositionBean> aqiPositionList) {
        this.aqiPositionList = aqiPositionList;
    }

    public String getAqiCityLatitude() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAqiCityLongitude() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
