package com.pelvivel.jk.weather.statistics.airquality;

/**
 * One extra key/value of an {@link AirStatisticEvent}.
 */
public class AirStatisticEntity {
    public String key;
    public String value;

    public static AirStatisticEntity newEntity(String key, String value) {
        AirStatisticEntity entity = new AirStatisticEntity();
        entity.key = key;
        entity.value = value;
        return entity;
    }
}
