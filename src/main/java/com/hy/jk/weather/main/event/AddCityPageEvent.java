package com.hy.jk.weather.main.event;

/**
 * Asks the home page to open the add-city page.
 */
public class AddCityPageEvent {
}
