package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One air monitoring station near the city: its name, distance text, AQI and quality text, and
 * where it is (latitude and longitude as text).
 */
public class AqiPositionBean implements java.io.Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    private String station;
    private String distance;
    private double aqi;
    private String quality;
    private String lat;
    private String lon;

    public static final Creator<AqiPositionBean> CREATOR = new Creator<AqiPositionBean>() {
        @Override
        public AqiPositionBean createFromParcel(Parcel in) {
            AqiPositionBean bean = new AqiPositionBean();
            bean.station = in.readString();
            bean.distance = in.readString();
            bean.aqi = in.readDouble();
            bean.quality = in.readString();
            bean.lat = in.readString();
            bean.lon = in.readString();
            return bean;
        }

        @Override
        public AqiPositionBean[] newArray(int size) {
            return new AqiPositionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(station);
        dest.writeString(distance);
        dest.writeDouble(aqi);
        dest.writeString(quality);
        dest.writeString(lat);
        dest.writeString(lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStation() {
        return station;
    }

    public String getDistance() {
        return distance;
    }

    public double getAqi() {
        return aqi;
    }

    public String getQuality() {
        return quality;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
