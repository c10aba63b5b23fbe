package com.pelvivel.jk.weather.modules.city.events;

public class AddLocationEvent {
}
