/*
 * Carries a day's almanac strings yi and ji plus the date they belong to. It can be passed between
 * components as a Parcelable or through Java serialization.
 */
package com.hy.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 描述：界面黄历参数
 */
public class GanZiBean implements Parcelable, Serializable {
  public String yi;
  public String ji;
  public String yjDate;

  @Override
  public String toString() {
    return "GanZiBean{" + "yi='" + yi + '\'' +
        ", ji='" + ji + '\'' +
        ", yjDate='" + yjDate + '\'' + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.yi);
    dest.writeString(this.ji);
    dest.writeString(this.yjDate);
  }

  public GanZiBean() {
  }

  public GanZiBean(Parcel in) {
    this.yi = in.readString();
    this.ji = in.readString();
    this.yjDate = in.readString();
  }

  /**
   * Used by Parcel readers such as readParcelable to rebuild instances; newArray only allocates an
   * empty array of the given size.
   */
  public static final Parcelable.Creator<GanZiBean> CREATOR = new Parcelable.Creator<GanZiBean>() {
    @Override
    public GanZiBean createFromParcel(Parcel source) {
      return new GanZiBean(source);
    }

    @Override
    public GanZiBean[] newArray(int size) {
      return new GanZiBean[size];
    }
  };
}
