package com.hy.jk.weather.statistics.airquality;

/**
 * One extra key/value pair of an {@link AirStatisticEvent}.
 */
public class AirStatisticEntity<T> {
    private String key;
    private T value;

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
