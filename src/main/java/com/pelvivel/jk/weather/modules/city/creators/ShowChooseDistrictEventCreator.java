package com.pelvivel.jk.weather.modules.city.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.city.events.ShowChooseDistrictEvent;

public class ShowChooseDistrictEventCreator implements Parcelable.Creator<ShowChooseDistrictEvent> {
    @Override
    public ShowChooseDistrictEvent createFromParcel(Parcel source) {
        return new ShowChooseDistrictEvent(source);
    }

    @Override
    public ShowChooseDistrictEvent[] newArray(int size) {
        return new ShowChooseDistrictEvent[size];
    }
}
