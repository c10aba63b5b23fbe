/*
 * Carries an area code and name and implements Parcelable, so both values can travel in an Intent
 * or Bundle.
 */
package com.hy.deskpushpage.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaCodeResponse implements Parcelable {
    public static final Creator<AreaCodeResponse> CREATOR = new Creator<AreaCodeResponse>() {
        @Override
        public AreaCodeResponse createFromParcel(Parcel in) {
            return new AreaCodeResponse(in);
        }

        @Override
        public AreaCodeResponse[] newArray(int size) {
            return new AreaCodeResponse[size];
        }
    };
    public String areaCode;
    public String areaName;

    public AreaCodeResponse() {
    }

    /**
     * Must read in the same order that writeToParcel writes, areaCode then areaName, or the two
     * values swap.
     */
    public AreaCodeResponse(Parcel in) {
        areaCode = in.readString();
        areaName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(areaName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
