package com.pelvivel.jk.weather.modules.events;

/**
 * The located (default) city changed to areaCode / cityName.
 */
public class LocationCityChangeEvent {
    public String areaCode;
    public String cityName;

    public LocationCityChangeEvent(String areaCode, String cityName) {
        this.areaCode = areaCode;
        this.cityName = cityName;
    }
}
