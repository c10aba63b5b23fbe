package com.pelvivel.jk.weather.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the city table (weatherCity.db): one district with its province and city, whether it is
 * the located city (isPositioning 1) and whether it is already added (isSelected 1).
 */
public class WeatherCity implements Parcelable {
    public String areaCode;
    public String province;
    public String city;
    public String district;
    public String detailAddress;
    public int isPositioning;
    public int isSelected;
    public String longitude;
    public String latitude;

    public WeatherCity() {
    }

    public WeatherCity(Parcel in) {
        areaCode = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        detailAddress = in.readString();
        isPositioning = in.readInt();
        isSelected = in.readInt();
        longitude = in.readString();
        latitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(detailAddress);
        dest.writeInt(isPositioning);
        dest.writeInt(isSelected);
        dest.writeString(longitude);
        dest.writeString(latitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeatherCity> CREATOR = new Creator<WeatherCity>() {
        @Override
        public WeatherCity createFromParcel(Parcel source) {
            return new WeatherCity(source);
        }

        @Override
        public WeatherCity[] newArray(int size) {
            return new WeatherCity[size];
        }
    };

    public String getAreaCode() {
        return areaCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getIsPositioning() {
        return isPositioning;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "WeatherCity{areaCode=" + areaCode + ", district=" + district + ", isPositioning=" + isPositioning + "}";
    }
}
