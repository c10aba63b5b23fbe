/*
 * Serializable record of current conditions with temperatures, sky condition, minute precipitation
 * text, sun times, a display deadline and a close-button setting, plus a daytime check and a
 * toString that prints every field.
 */
package app.weather.model;

import app.navigation.WeatherIconMapper;

import java.io.Serializable;

//实况天气
public class RealWeatherInfo implements Serializable {
    //温度
    public String temperature;
    //最低温度
    public String tempMin;
    //最高温度
    public String tempMax;
    //天气状况
    public String skyCon;
    //中文天气现象
    public String skyConName;
    //分钟降水数据
    public String minutelyStr;
    //日出时间
    public String sunrise;
    //日落时间
    public String sunset;
    //展示截止
    public long deadline;
    //是否显示关闭按钮
    public String showCloseButton;


    public boolean isDaytime() {
        // Puts "0:0" in place of a null sunrise or sunset before calling
        // WeatherIconMapper.isDifferent, just as DayWeatherInfo.isDaytime does.
        String sunriseValue = sunrise == null ? "0:0" : sunrise;
        String sunsetValue = sunset == null ? "0:0" : sunset;
        return WeatherIconMapper.isDifferent(sunriseValue, sunsetValue);
    }

    @Override
    public String toString() {
        // showCloseButton is a String here and is separate from the boolean field of the same name
        // on WeatherPushData.
        return "RealWeatherBean{" +
                "temperature='" + temperature + '\'' +
                ", tempMin='" + tempMin + '\'' +
                ", tempMax='" + tempMax + '\'' +
                ", skyCon='" + skyCon + '\'' +
                ", skyConName='" + skyConName + '\'' +
                ", minutelyStr='" + minutelyStr + '\'' +
                ", sunrise='" + sunrise + '\'' +
                ", sunset='" + sunset + '\'' +
                ", deadline=" + deadline +
                ", showCloseButton='" + showCloseButton + '\'' +
                '}';
    }
}
