package app.navigation;

import unnamed.DateUtils2;

/**
 * Picks the day or night form of a weather icon.
 */
public class WeatherIconMapper {

    /** Whether now lies between sunrise and sunset ("HH:mm"), so the day icon applies. */
    public static boolean isDifferent(String sunrise, String sunset) {
        return DateUtils2.isDaytime(sunrise, sunset);
    }
}
