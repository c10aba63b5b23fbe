package com.pelvivel.jk.weather.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a minute-rain push (type 6): the city and the place the rain alert is for.
 */
public class AlertRainEntity implements Parcelable {
    public String areaCode;
    public String longitude;
    public String latitude;
    public String position;

    protected AlertRainEntity(Parcel in) {
        areaCode = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        position = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlertRainEntity> CREATOR = new Creator<AlertRainEntity>() {
        @Override
        public AlertRainEntity createFromParcel(Parcel in) {
            return new AlertRainEntity(in);
        }

        @Override
        public AlertRainEntity[] newArray(int size) {
            return new AlertRainEntity[size];
        }
    };
}
