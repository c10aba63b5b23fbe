/*
 * Holds one version-update statistics record as public string fields. UpdateStatisticUtils fills
 * them and sends the record as JSON, and Parcelable support lets it pass between components. The
 * parcel is positional, so writeToParcel and the Parcel constructor must handle the ten fields in
 * the same order.
 */
package com.pelvivel.jk.weather.statistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 版本更新统计
 *
 */
public class UpdateStatisticEvent implements Parcelable {

    /**
     * event_code： 事件编码，版本升级：upgrade_sdk。
     */
    public String event_code;

    /**
     * event_name： 事件名称，版本升级：版本升级SDK。
     */
    public String event_name;

    /**
     * 统计点所在页面ID
     */
    public String current_page_id;


    /**
     * 版本号，安装包版本号
     */
    public String version_code;

    /**
     * 更新样式
     */
    public String alert_style;

    /**
     * 下载类型
     */
    public String download;

    /**
     * 提醒周期
     */
    public String cycle;


    /**
     * 重置后的提醒周期
     */
    public String ag_cycle;


    /**
     * 用户是否选择更新
     */
    public String update;

    /**
     * 距离上次打开检查更新的时间
     */
    public String update_ts;


    /**
     * Required by Parcelable; the platform rebuilds single instances and arrays through it.
     */
    public final static Parcelable.Creator<UpdateStatisticEvent> CREATOR = new Parcelable.Creator<UpdateStatisticEvent>() {

        @Override
        public UpdateStatisticEvent createFromParcel(Parcel source) {
            return new UpdateStatisticEvent(source);
        }

        @Override
        public UpdateStatisticEvent[] newArray(int size) {
            return new UpdateStatisticEvent[size];
        }
    };

    public UpdateStatisticEvent() {

    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor. A field inserted on one side only
        // makes every later field read the wrong value. Null strings survive the round trip as
        // null.
        dest.writeString(this.event_code);
        dest.writeString(this.event_name);
        dest.writeString(this.current_page_id);
        dest.writeString(this.version_code);
        dest.writeString(this.alert_style);
        dest.writeString(this.download);
        dest.writeString(this.cycle);
        dest.writeString(this.ag_cycle);
        dest.writeString(this.update);
        dest.writeString(this.update_ts);
    }

    /**
     * Called through CREATOR; reads the fields back in the order they were written.
     */
    public UpdateStatisticEvent(Parcel in) {
        this.event_code = in.readString();
        this.event_name = in.readString();
        this.current_page_id = in.readString();
        this.version_code = in.readString();
        this.alert_style = in.readString();
        this.download = in.readString();
        this.cycle = in.readString();
        this.ag_cycle = in.readString();
        this.update = in.readString();
        this.update_ts = in.readString();
    }
}
