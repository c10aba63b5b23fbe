/*
 * Holds an area code and an area name so they can be passed in a Parcel, for example between
 * Android components.
 */
package com.comm.common_sdk.base.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaCodeResponse implements Parcelable {
    public String areaCode;
    public String areaName;

    public AreaCodeResponse() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(areaName);

    }

    public static final Creator<AreaCodeResponse> CREATOR = new Creator<AreaCodeResponse>() {

        @Override
        public AreaCodeResponse[] newArray(int size) {
            return new AreaCodeResponse[size];
        }

        @Override
        public AreaCodeResponse createFromParcel(Parcel source) {
            return new AreaCodeResponse(source);
        }

    };

    /**
     * Reads the fields in the same order writeToParcel writes them (code, then name), which
     * unparcelling depends on.
     */
    public AreaCodeResponse(Parcel dest) {
        this.areaCode = dest.readString();
        this.areaName = dest.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
