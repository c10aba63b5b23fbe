/*
 * Has the same shape as ShowChooseCityEvent, but ChooseCityFragment reads this one as the
 * districts of a single city. The list goes out through writeTypedList and comes back through the
 * Parcel constructor, with CREATOR from ShowChooseDistrictEventCreator.
 */
package com.pelvivel.jk.weather.modules.city.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.city.creators.ShowChooseDistrictEventCreator;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

public class ShowChooseDistrictEvent implements Parcelable {

    public List<WeatherCity> weatherCityList;

    public ShowChooseDistrictEvent(List<WeatherCity> weatherCityList) {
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
        dest.writeTypedList(weatherCityList);
    }

    public static final Creator<ShowChooseDistrictEvent> CREATOR = new ShowChooseDistrictEventCreator();

    public ShowChooseDistrictEvent(Parcel in) {
        // Must read with WeatherCity.CREATOR because writeToParcel wrote WeatherCity elements; the
        // order and element type have to match.
        weatherCityList = in.createTypedArrayList(WeatherCity.CREATOR);
    }
}
