package com.hy.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.hy.jk.weather.utils.WeatherIconUtils;

import java.io.Serializable;

/**
 * The current conditions of one city, read from the "realTime" block of a weather answer (field
 * names as in the server's JSON) plus the city name, the time the data arrived and whether it is
 * night there.
 */
public class RealTimeWeatherBean implements Parcelable, Serializable {
    public String areaCode;
    public String cityName;
    public String skycon;
    public double temperature;
    public double tempMin;
    public double tempMax;
    public long publishTimeMillis;
    public boolean isNight;
    private AirQualityEntity air_quality;
    private AstroEntity astro;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public double getTemperature() {
        return temperature;
    }

    public AirQualityEntity getAir_quality() {
        return air_quality;
    }

    public AstroEntity getAstro() {
        return astro;
    }

    /**
     * The Chinese air quality index, or -1 when the answer has none.
     */
    public double getAirQualityValue() {
        if (air_quality == null || air_quality.getAqi() == null) {
            return -1;
        }
        return air_quality.getAqi().getChn();
    }

    public String getWeatherDesc() {
        return WeatherIconUtils.getWeatherDesc(skycon);
    }

    public static class AirQualityEntity implements Serializable {
        private AqiEntity aqi;

        public AqiEntity getAqi() {
            return aqi;
        }
    }

    public static class AqiEntity implements Serializable {
        private double chn;

        public double getChn() {
            return chn;
        }
    }

    /**
     * Sunrise and sunset, each as {"time": "06:12"}.
     */
    public static class AstroEntity implements Serializable {
        public TimeEntity sunrise;
        public TimeEntity sunset;
    }

    public static class TimeEntity implements Serializable {
        public String time;
    }

    public RealTimeWeatherBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor; the nested blocks go as Serializable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(cityName);
        dest.writeString(skycon);
        dest.writeDouble(temperature);
        dest.writeDouble(tempMin);
        dest.writeDouble(tempMax);
        dest.writeLong(publishTimeMillis);
        dest.writeInt(isNight ? 1 : 0);
        dest.writeSerializable(air_quality);
        dest.writeSerializable(astro);
    }

    protected RealTimeWeatherBean(Parcel in) {
        areaCode = in.readString();
        cityName = in.readString();
        skycon = in.readString();
        temperature = in.readDouble();
        tempMin = in.readDouble();
        tempMax = in.readDouble();
        publishTimeMillis = in.readLong();
        isNight = in.readInt() == 1;
        air_quality = (AirQualityEntity) in.readSerializable();
        astro = (AstroEntity) in.readSerializable();
    }

    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel source) {
            return new RealTimeWeatherBean(source);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };
}
