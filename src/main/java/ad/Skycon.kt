/*
 * Serializable day and night sky codes. Every getter maps only the day code through
 * WeatherIconUtils.
 */
package ad

import app.util3.WeatherIconUtils
import java.io.Serializable

data class Skycon(val day: String, val night: String):Serializable{
    fun getDayIconCode(): Int {
        return WeatherIconUtils.getWeatherIcon(day, false)
    }
    fun getDayWeather(): String {
        return WeatherIconUtils.getWeather(day)
    }
    /**
     * This makes the same call as getDayIconCode, so both methods return the same value.
     */
    fun getDayIconIndex(): Int {
        return WeatherIconUtils.getWeatherIcon(day, false)
    }
}
