/*
 * Carries one ad statistics event as public string fields and makes it Parcelable. writeToParcel
 * and the Parcel constructor handle the same nine fields in the same order, because a Parcel is
 * read back in sequence. CREATOR calls that constructor when Android rebuilds the object.
 */
package com.hy.jk.weather.statistics.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *      网络广告统计
 * </pre>
 */
public class StatisticEvent implements Parcelable {

    public String event_code;
    public String event_name;
    public String current_page_id;
    public String ad_position_id;
    public String ad_id;
    public String ad_title;
    public String ad_agency;
    public String request_result;
    public String ad_order;

    // not written to the parcel
    public String ad_from_source;
    /**
     * Like ad_from_source, ad_type is skipped by both writeToParcel and the Parcel constructor, so
     * both come back null after a Parcel round trip.
     */
    public String ad_type;

    public StatisticEvent() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the Parcel constructor,
        // or every later field shifts by one.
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StatisticEvent> CREATOR = new Creator<StatisticEvent>() {
        @Override
        public StatisticEvent createFromParcel(Parcel source) {
            return new StatisticEvent(source);
        }

        @Override
        public StatisticEvent[] newArray(int size) {
            return new StatisticEvent[size];
        }
    };
}
