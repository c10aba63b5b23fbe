package com.pelvivel.jk.weather.utils;

/**
 * Today's temperature range widened to take in the current temperature.
 */
public class TemperatureHelpUtil {

    /** {min, max} of the day's range and the current temperature, rounded. */
    public static int[] getMinAndMaxTemper(double min, double max, double current) {
        return new int[]{(int) Math.round(Math.min(min, current)), (int) Math.round(Math.max(max, current))};
    }
}
