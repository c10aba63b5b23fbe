package com.pelvivel.jk.weather.main.event;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

import unnamed.CloseListener;

public class LocationEvent {
    public LocationCityInfo mCityInfo;
    public CloseListener mListener;
}
