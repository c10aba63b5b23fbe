/*
 * Carries one top tab's name, channel id, news type and statistics key, and can be passed through
 * a Parcel.
 */
package com.hy.jk.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 顶部tab
 **/
public class TabBean implements Parcelable {
    public String name;
    public int channelId;//资讯渠道key
    public String newsType;//资讯碎屏类型
    public String statisticType;//碎屏统计key

    public TabBean(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, channelId, newsType, statisticType must match the read order in
        // TabBean(Parcel); changing one without the other puts values into the wrong fields.
        dest.writeString(this.name);
        dest.writeInt(this.channelId);
        dest.writeString(this.newsType);
        dest.writeString(this.statisticType);
    }

    public TabBean(Parcel in) {
        this.name = in.readString();
        this.channelId = in.readInt();
        this.newsType = in.readString();
        this.statisticType = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild TabBean instances and arrays from a
     * Parcel.
     */
    public static final Creator<TabBean> CREATOR = new Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel source) {
            return new TabBean(source);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };
}
