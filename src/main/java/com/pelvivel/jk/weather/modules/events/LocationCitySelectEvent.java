package com.pelvivel.jk.weather.modules.events;

public class LocationCitySelectEvent {
}
