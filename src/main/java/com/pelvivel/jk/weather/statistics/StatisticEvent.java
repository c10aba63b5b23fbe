/*
 * Holds one advertising statistics record as public string fields. StatisticUtils fills them,
 * stamps an event code and name, and sends the record as JSON. The class can also be passed
 * through a Parcel, where writing and reading share one fixed field order.
 */
package com.pelvivel.jk.weather.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticEvent implements Parcelable {

    /**
     * event_code： 事件编码，广告请求：ad_request；广告请求状态：ad_request_result；广告展示：ad_show；广告点击：ad_click；广告关闭：ad_close；广告跳过：ad_skip。
     */
    public String event_code;

    /**
     * event_name： 事件名称，广告请求：广告请求；广告请求状态：广告请求状态；广告展示：广告展示；广告点击：广告点击；广告关闭：广告关闭；广告跳过：广告跳过。
     */
    public String event_name;

    /**
     * 统计点所在页面ID
     */
    public String current_page_id;

    /**
     * ad_position_id：广告位ID
     */
    public String ad_position_id;

    /**
     * ad_id：广告ID
     */
    public String ad_id;

    /**
     * 广告标题
     */
    public String ad_title;

    /**
     * ad_agency：代理商Id
     */
    public String ad_agency;


    /**
     * request_result：请求状态
     */
    public String request_result;


    /**
     * ad_order：广告位次序
     */
    public String ad_order;



    /**
     * The platform rebuilds instances and arrays through this creator, as Parcelable requires.
     */
    public final static Parcelable.Creator<StatisticEvent> CREATOR = new Parcelable.Creator<StatisticEvent>() {

        @Override
        public StatisticEvent createFromParcel(Parcel source) {
            return new StatisticEvent(source);
        }

        @Override
        public StatisticEvent[] newArray(int size) {
            return new StatisticEvent[size];
        }
    };


    public StatisticEvent() {

    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be written in the same order as the Parcel constructor reads them. Parcels
        // are positional, so any mismatch makes each later field read the wrong value.
        dest.writeString(this.event_code);
        dest.writeString(this.event_name);
        dest.writeString(this.current_page_id);
        dest.writeString(this.ad_position_id);
        dest.writeString(this.ad_id);
        dest.writeString(this.ad_title);
        dest.writeString(this.ad_agency);
        dest.writeString(this.request_result);
        dest.writeString(this.ad_order);

    }

    /**
     * Reached through CREATOR; the read order mirrors writeToParcel.
     */
    public StatisticEvent(Parcel in) {
        this.event_code = in.readString();
        this.event_name = in.readString();
        this.current_page_id = in.readString();
        this.ad_position_id = in.readString();
        this.ad_id = in.readString();
        this.ad_title = in.readString();
        this.ad_agency = in.readString();
        this.request_result = in.readString();
        this.ad_order = in.readString();

    }

}
