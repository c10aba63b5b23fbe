package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Minute-level rain of a place: a description, the weather type and the precipitation of the
 * next two hours, one value per minute. isFirst marks the first load of a page.
 */
public class WaterEntity implements Serializable {
    public String description;
    public String weatherType;
    public double[] precipitation_2h;
    public boolean isFirst;

    public String getDescription() {
        return description;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public double[] getPrecipitation_2h() {
        return precipitation_2h;
    }

    /** Shown when there is a description to show. */
    public boolean isShow() {
        return description != null && !description.isEmpty();
    }

    /** The home card draws the rain curve only when some rain is expected. */
    public boolean isShowHomeRain() {
        if (precipitation_2h != null) {
            for (double value : precipitation_2h) {
                if (value > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "WaterEntity{description=" + description + ", weatherType=" + weatherType
                + ", precipitation_2h=" + Arrays.toString(precipitation_2h) + "}";
    }
}
