package com.hy.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One entry of the short-term weather list: its label (an hour, or "现在"), the full date-time it
 * stands for, the weather type and icon, the temperature and the air quality index.
 */
public class DayWeatherBean implements MultiItemEntity, Parcelable, Serializable {
    private String date;
    private String dateTime;
    private int weatherImg;
    private String value;
    private String skycon;
    private String aqi;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getWeatherImg() {
        return weatherImg;
    }

    public String getValue() {
        return value;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getAqi() {
        return aqi;
    }

    /**
     * Every entry uses the one row layout the adapter registers, type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public DayWeatherBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(dateTime);
        dest.writeInt(weatherImg);
        dest.writeString(value);
        dest.writeString(skycon);
        dest.writeString(aqi);
    }

    protected DayWeatherBean(Parcel in) {
        date = in.readString();
        dateTime = in.readString();
        weatherImg = in.readInt();
        value = in.readString();
        skycon = in.readString();
        aqi = in.readString();
    }

    public static final Creator<DayWeatherBean> CREATOR = new Creator<DayWeatherBean>() {
        @Override
        public DayWeatherBean createFromParcel(Parcel source) {
            return new DayWeatherBean(source);
        }

        @Override
        public DayWeatherBean[] newArray(int size) {
            return new DayWeatherBean[size];
        }
    };
}
