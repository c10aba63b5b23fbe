/*
 * Wraps a list of WeatherCity entries in a Parcelable event that can be posted on an EventBus or
 * stored in a Bundle. writeToParcel and the Parcel constructor move the list as one typed list,
 * and CREATOR comes from ShowChooseCityEventCreator.
 */
package com.pelvivel.jk.weather.modules.city.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.city.creators.ShowChooseCityEventCreator;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

public class ShowChooseCityEvent implements Parcelable {

    public List<WeatherCity> weatherCityList;

    public ShowChooseCityEvent(List<WeatherCity> weatherCityList) {
        this.weatherCityList = weatherCityList;
    }

    public List<WeatherCity> getWeatherCityList() {
        return weatherCityList;
    }

    public void setWeatherCityList(List<WeatherCity> weatherCityList) {
        this.weatherCityList = weatherCityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(weatherCityList);
    }

    public static final Creator<ShowChooseCityEvent> CREATOR = new ShowChooseCityEventCreator();

    public ShowChooseCityEvent(Parcel in) {
        weatherCityList = in.createTypedArrayList(WeatherCity.CREATOR);
    }
}
