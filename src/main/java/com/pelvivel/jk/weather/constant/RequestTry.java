package com.pelvivel.jk.weather.constant;

/**
 * Shared count of failed weather requests since the last successful one.
 */
public class RequestTry {
    public static int REQUEST_WEATHER_COUNT = 0;
}
