/*
 * Holds one operating-slot statistics record as public string fields. OperateStatisticUtils fills
 * these fields, stamps an event code and name, and serializes the record to JSON by field name.
 * The same fields can also travel between components as a Parcelable. Writing and reading the
 * parcel use one fixed field order, so the two lists must stay in step.
 */
package com.pelvivel.jk.weather.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateStatisticEvent implements Parcelable {

    /**
     * event_code： 事件编码，运营位点击：business_click；运营位展示：business_show。
     */
    public String event_code;

    /**
     * event_name： 事件名称，运营位点击：运营位点击；运营位展示：运营位展示。
     */
    public String event_name;

    /**
     * 统计点所在页面ID
     */
    public String current_page_id;

    /**
     * bus_position_id：运营位ID
     */
    public String bus_position_id;

    /**
     * bus_head：运营位标识
     */
    public String bus_head;


    /**
     * bus_id：运营位唯一标识，可以为空。
     */
    public String bus_id;

    /**
     * bus_title： 当前跳转的 H5 页面标题
     */
    public String bus_title;


    /**
     * bus_h5：当前跳转的 H5 页面链接
     */
    public String bus_h5;


    /**
     * bus_agency：代理商Id
     */
    public String bus_agency;


    /**
     * Required by the Parcelable contract; the platform uses it to rebuild single instances and
     * arrays from a parcel.
     */
    public final static Creator<OperateStatisticEvent> CREATOR = new Creator<OperateStatisticEvent>() {

        @Override
        public OperateStatisticEvent createFromParcel(Parcel source) {
            return new OperateStatisticEvent(source);
        }

        @Override
        public OperateStatisticEvent[] newArray(int size) {
            return new OperateStatisticEvent[size];
        }
    };


    public OperateStatisticEvent() {

    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly. Parcels carry no field names, so a
        // swap, or a field added on only one side, shifts every later value. Null strings are
        // written and read back as null.
        dest.writeString(this.event_code);
        dest.writeString(this.event_name);
        dest.writeString(this.current_page_id);
        dest.writeString(this.bus_position_id);
        dest.writeString(this.bus_head);
        dest.writeString(this.bus_id);
        dest.writeString(this.bus_title);
        dest.writeString(this.bus_h5);
        dest.writeString(this.bus_agency);
    }

    /**
     * Reached through CREATOR; reads the fields in the order writeToParcel wrote them.
     */
    public OperateStatisticEvent(Parcel in) {
        this.event_code = in.readString();
        this.event_name = in.readString();
        this.current_page_id = in.readString();
        this.bus_position_id = in.readString();
        this.bus_head = in.readString();
        this.bus_id = in.readString();
        this.bus_title = in.readString();
        this.bus_h5 = in.readString();
        this.bus_agency = in.readString();
    }


}
