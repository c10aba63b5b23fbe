/*
 * Holds one date's wind reading as three strings that Gson fills from JSON and that Android can
 * pass between components as a Parcelable. writeToParcel and the Parcel constructor must keep the
 * same field order, and CREATOR rebuilds instances through that constructor.
 */
package com.hy.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WindInfoEntity implements Parcelable {

    private String date;
    /**
     * Gson reads this field from the JSON key "rank"; the Java field name plays no part in that
     * mapping.
     */
    @SerializedName("rank")
    private String windLevel;
    @SerializedName("direction")
    private String windDirection;

    public WindInfoEntity() {
    }

    public String getDate() {
        return date;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order date, windLevel, windDirection must match the read order in
        // WindInfoEntity(Parcel). All three are strings, so swapping two lines would put values in
        // the wrong fields without any error.
        dest.writeString(this.date);
        dest.writeString(this.windLevel);
        dest.writeString(this.windDirection);
    }

    public WindInfoEntity(Parcel in) {
        this.date = in.readString();
        this.windLevel = in.readString();
        this.windDirection = in.readString();
    }

    public static final Creator<WindInfoEntity> CREATOR = new Creator<WindInfoEntity>() {
        @Override
        public WindInfoEntity createFromParcel(Parcel source) {
            return new WindInfoEntity(source);
        }

        @Override
        public WindInfoEntity[] newArray(int size) {
            return new WindInfoEntity[size];
        }
    };
}
