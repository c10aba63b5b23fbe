/*
 * Holds the weather details for sharing (reminder texts, weather type, date, aqi, temperature and
 * image URLs) and carries them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order, or every value after the first
 * mismatch comes back in the wrong field.
 */
package com.pelvivel.jk.weather.modules.share.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareBean implements Parcelable {
    public List<String> reminders;
    public String weatherType;
    public String weatherDate;
    public String aqi;
    public String temperature;
    public List<String> imgUrls;

    public ShareBean() {
    }

    public String getAqi() {
        return aqi;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getReminders() {
        return reminders;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setReminders(List<String> reminders) {
        this.reminders = reminders;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Writes the string lists first and last, with the four strings between them; the Parcel
     * constructor reads back in exactly this order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.reminders);
        parcel.writeString(this.weatherType);
        parcel.writeString(this.weatherDate);
        parcel.writeString(this.aqi);
        parcel.writeString(this.temperature);
        parcel.writeStringList(this.imgUrls);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ShareBean instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ShareBean> CREATOR = new ShareBeanCreator();

    /**
     * Mirrors writeToParcel field for field; a list written as null is read back as null rather
     * than as an empty list.
     */
    public ShareBean(Parcel parcel) {
        this.reminders = parcel.createStringArrayList();
        this.weatherType = parcel.readString();
        this.weatherDate = parcel.readString();
        this.aqi = parcel.readString();
        this.temperature = parcel.readString();
        this.imgUrls = parcel.createStringArrayList();
    }

}
