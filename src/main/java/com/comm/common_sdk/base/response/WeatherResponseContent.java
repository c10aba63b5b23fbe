/*
 * Weather snapshot for one city holding condition, temperature, humidity and air quality as
 * strings. It is Parcelable so it can be passed between Android components, and it has plain
 * getters and setters. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, which differs from the order the fields are declared in.
 */
package com.comm.common_sdk.base.response;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherResponseContent implements Parcelable {
    private String city;
    private String condition;
    private String temperature;
    private String humidity;
    private String airQuality;

    public WeatherResponseContent() {

    }


    /**
     * Writes airQuality before humidity; the Parcel constructor reads the fields in this same
     * order, so any change here must be made there as well.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(condition);
        dest.writeString(temperature);
        dest.writeString(airQuality);
        dest.writeString(humidity);

    }

    public static final Creator<WeatherResponseContent> CREATOR = new Creator<WeatherResponseContent>() {

        @Override
        public WeatherResponseContent[] newArray(int size) {
            return new WeatherResponseContent[size];
        }

        @Override
        public WeatherResponseContent createFromParcel(Parcel source) {
            return new WeatherResponseContent(source);
        }

    };

    /**
     * Reads the fields in the exact order writeToParcel wrote them; swapping two reads would put
     * each value into the other field.
     */
    public WeatherResponseContent(Parcel dest) {
        this.city = dest.readString();
        this.condition = dest.readString();
        this.temperature = dest.readString();
        this.airQuality = dest.readString();
        this.humidity = dest.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getCondition() {
        return condition;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }
}
