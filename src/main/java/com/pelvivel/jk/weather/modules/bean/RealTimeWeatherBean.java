package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/**
 * The current weather of a city. The server's raw values (skycon, humidity fraction, wind
 * speed/direction, aqi) come with the display texts that the pages fill in from them.
 */
public class RealTimeWeatherBean implements Serializable {
    public String areaCode;
    public String cityName;
    public String skycon;
    public double temperature;
    public double apparent_temperature;
    public double humidity;
    public double pressure;
    public double visibility;
    public int tempMax;
    public int tempMin;
    public String publishTime;
    public String releaseTime;
    public String remindContent;
    public String aqiDetail;
    public WindBean wind;
    public AirQualityBean air_quality;
    public LifeIndexBean life_index;
    public SunRiseSet astro;
    public boolean isNight;
    public boolean isLoactionCity;

    public String apiDesc;
    public String humidityDesc;
    public String ultravioletDesc;
    public String windSpeedDesc;
    public String windDirectionDesc;
    public String weatherDesc;
    public String pressDesc;
    public int weatherBg;
    public int weatherImage;
    public int weatherBgColor;

    public static class WindBean implements Serializable {
        public double speed;
        public double direction;

        public double getSpeed() {
            return speed;
        }

        public double getDirection() {
            return direction;
        }
    }

    public static class AirQualityBean implements Serializable {
        public AqiBean aqi;
        public String proposal;

        public AqiBean getAqi() {
            return aqi;
        }

        public String getProposal() {
            return proposal;
        }
    }

    public static class AqiBean implements Serializable {
        public double chn;

        public double getChn() {
            return chn;
        }
    }

    public static class LifeIndexBean implements Serializable {
        public UltravioletBean ultraviolet;

        public UltravioletBean getUltraviolet() {
            return ultraviolet;
        }
    }

    public static class UltravioletBean implements Serializable {
        public String desc;

        public String getDesc() {
            return desc;
        }
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSkycon() {
        return skycon;
    }

    /** The weather code the icon and background are chosen by. */
    public String getWeatherType() {
        return skycon;
    }

    public boolean isNightModel() {
        return isNight;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getApparentTemperature() {
        return apparent_temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getPressure() {
        return pressure;
    }

    public double getVisibility() {
        return visibility;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    /** The air quality index (China standard); 0 when the server sent none. */
    public double getAirQualityValue() {
        return air_quality != null && air_quality.aqi != null ? air_quality.aqi.chn : 0;
    }

    public WindBean getWind() {
        return wind;
    }

    public AirQualityBean getAir_quality() {
        return air_quality;
    }

    public LifeIndexBean getLife_index() {
        return life_index;
    }

    public SunRiseSet getAstro() {
        return astro;
    }

    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    public String getApiDesc() {
        return apiDesc;
    }

    public void setApiDesc(String apiDesc) {
        this.apiDesc = apiDesc;
    }

    public String getHumidityDesc() {
        return humidityDesc;
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public String getUltravioletDesc() {
        return ultravioletDesc;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public String getWindSpeedDesc() {
        return windSpeedDesc;
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    public String getWindDirectionDesc() {
        return windDirectionDesc;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public String getPressDesc() {
        return pressDesc;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }
}
