/*
 * Groups what a weather detail page needs into one object: a list of day entries, the real-time
 * weather, the almanac bean, a date string and a single day entry. It is Parcelable so it can be
 * passed between screens. writeToParcel and the Parcel constructor must handle the five fields in
 * the same order.
 */
package com.hy.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.hy.jk.weather.modules.bean.DayWeatherBean;
import com.hy.jk.weather.modules.bean.RealTimeWeatherBean;

import java.io.Serializable;
import java.util.List;

public class WeatherDetailBean implements Serializable, Parcelable {

  private List<DayWeatherBean> list;
  private RealTimeWeatherBean currentDay;
  public GanZiBean ganZiBean;
  public String date;
  private DayWeatherBean bean;

  public DayWeatherBean getBean() {
    return bean;
  }

  public RealTimeWeatherBean getCurrentDay() {
    return currentDay;
  }

  public List<DayWeatherBean> getList() {
    return list;
  }

  public void setBean(DayWeatherBean bean) {
    this.bean = bean;
  }

  public void setCurrentDay(RealTimeWeatherBean currentDay) {
    this.currentDay = currentDay;
  }

  public void setList(List<DayWeatherBean> list) {
    this.list = list;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The typed list is written without class names, so it must be read back with
    // DayWeatherBean.CREATOR. A null list is written as a marker and comes back as null.
    dest.writeTypedList(this.list);
    // writeParcelable stores the class name before the data, so the reading side only needs a
    // class loader. Null values survive the round trip as null.
    dest.writeParcelable(this.currentDay, flags);
    dest.writeParcelable(this.ganZiBean, flags);
    dest.writeString(this.date);
    dest.writeParcelable(this.bean, flags);
  }

  public WeatherDetailBean() {
  }

  public WeatherDetailBean(Parcel in) {
    // Reads mirror the write order exactly: list, current day, almanac, date, single day.
    this.list = in.createTypedArrayList(DayWeatherBean.CREATOR);
    this.currentDay = in.readParcelable(RealTimeWeatherBean.class.getClassLoader());
    this.ganZiBean = in.readParcelable(GanZiBean.class.getClassLoader());
    this.date = in.readString();
    this.bean = in.readParcelable(DayWeatherBean.class.getClassLoader());
  }

  public static final Parcelable.Creator<WeatherDetailBean> CREATOR = new Parcelable.Creator<WeatherDetailBean>() {
    @Override
    public WeatherDetailBean createFromParcel(Parcel source) {
      return new WeatherDetailBean(source);
    }

    @Override
    public WeatherDetailBean[] newArray(int size) {
      return new WeatherDetailBean[size];
    }
  };
}
