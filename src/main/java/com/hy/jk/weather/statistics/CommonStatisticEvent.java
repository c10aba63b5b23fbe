/*
 * Statistics payload with five public string fields that can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the fields in the same fixed
 * order, and the two must stay matched or values shift into the wrong fields. CREATOR is what the
 * platform uses to rebuild instances and arrays.
 */
package com.hy.jk.weather.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonStatisticEvent implements Parcelable {

    /**
     * Both fields are overwritten by CommonStatisticUtils on each report, so values set by callers
     * are lost.
     */
    public String event_code;
    public String event_name;

    public String current_page_id;

    public String info_category;

    public String info_agency;

    /**
     * Leaves every field null; callers fill the fields directly.
     */
    public CommonStatisticEvent() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.event_code);
        dest.writeString(this.event_name);
        dest.writeString(this.current_page_id);
        dest.writeString(this.info_category);
        dest.writeString(this.info_agency);
    }

    public CommonStatisticEvent(Parcel in) {
        this.event_code = in.readString();
        this.event_name = in.readString();
        this.current_page_id = in.readString();
        this.info_category = in.readString();
        this.info_agency = in.readString();
    }

    public static final Parcelable.Creator<CommonStatisticEvent> CREATOR = new Parcelable.Creator<CommonStatisticEvent>() {
        @Override
        public CommonStatisticEvent createFromParcel(Parcel source) {
            return new CommonStatisticEvent(source);
        }

        @Override
        public CommonStatisticEvent[] newArray(int size) {
            return new CommonStatisticEvent[size];
        }
    };
}
