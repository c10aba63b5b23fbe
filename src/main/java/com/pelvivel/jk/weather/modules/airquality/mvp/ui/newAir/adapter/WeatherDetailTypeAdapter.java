package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter;

/**
 * Card types of the detail pages, passed as payloads to refresh a single card.
 */
public class WeatherDetailTypeAdapter {

    public enum ItemType {
        DETAIL15_HOUR24,
        AIR_QUALITY_24HOURS,
        AIR_QUALITY_15DAYS,
        AIR_QUALITY_POSITION,
        AIR_QUALITY_HEALTH
    }
}
