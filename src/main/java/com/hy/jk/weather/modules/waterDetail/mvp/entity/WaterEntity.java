package com.hy.jk.weather.modules.waterDetail.mvp.entity;

/**
 * The minute-by-minute rain forecast ("minutes_rain" block); its description is the one-line
 * summary, e.g. "未来两小时不会下雨".
 */
public class WaterEntity {
    private String description;

    public String getDescription() {
        return description;
    }
}
