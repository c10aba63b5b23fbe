package com.pelvivel.jk.weather.modules.city.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;

public class ShowChooseCityEventCreator implements Parcelable.Creator<ShowChooseCityEvent> {
    @Override
    public ShowChooseCityEvent createFromParcel(Parcel source) {
        return new ShowChooseCityEvent(source);
    }

    @Override
    public ShowChooseCityEvent[] newArray(int size) {
        return new ShowChooseCityEvent[size];
    }
}
