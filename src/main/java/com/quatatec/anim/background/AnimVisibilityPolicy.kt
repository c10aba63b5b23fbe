package com.quatatec.anim.background

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.pelvivel.jk.weather.utils.WeatherUtils

/**
 * The static weather pictures shown under (or instead of) the weather animation, by weather code
 * and day or night: the app's page backgrounds.
 */
object AnimVisibilityPolicy {
    private fun bg(context: Context, skycon: String, isNight: Boolean): Drawable? =
            ContextCompat.getDrawable(context, WeatherUtils.getBgByWeather(skycon, isNight))

    fun clearBg(context: Context, isNight: Boolean) = bg(context, "CLEAR_DAY", isNight)

    fun thunderShowerBg(context: Context, isNight: Boolean) = bg(context, "THUNDER_SHOWER", isNight)

    fun lightSnowBg(context: Context, isNight: Boolean) = bg(context, "LIGHT_SNOW", isNight)

    fun heavySnowBg(context: Context, isNight: Boolean) = bg(context, "HEAVY_SNOW", isNight)

    fun moderateSnowBg(context: Context, isNight: Boolean) = bg(context, "MODERATE_SNOW", isNight)

    fun snowBg(context: Context, isNight: Boolean) = bg(context, "SNOW", isNight)

    fun windBg(context: Context, isNight: Boolean) = bg(context, "WIND", isNight)

    fun fogBg(context: Context, isNight: Boolean) = bg(context, "FOG", isNight)

    fun moderateHazeBg(context: Context, isNight: Boolean) = bg(context, "MODERATE_HAZE", isNight)

    fun heavyRainBg(context: Context, isNight: Boolean) = bg(context, "HEAVY_RAIN", isNight)

    fun moderateRainBg(context: Context, isNight: Boolean) = bg(context, "MODERATE_RAIN", isNight)

    fun stormRainBg(context: Context, isNight: Boolean) = bg(context, "STORM_RAIN", isNight)

    fun sleetBg(context: Context, isNight: Boolean) = bg(context, "SLEET", isNight)

    fun lightRainBg(context: Context, isNight: Boolean) = bg(context, "LIGHT_RAIN", isNight)

    fun hailBg(context: Context, isNight: Boolean) = bg(context, "HAIL", isNight)

    fun cloudyBg(context: Context, isNight: Boolean) = bg(context, "CLOUDY", isNight)

    fun partlyCloudyBg(context: Context, isNight: Boolean) = bg(context, "PARTLY_CLOUDY_DAY", isNight)

    fun unknownWeatherBg(context: Context) = bg(context, "", false)

    /**
     * skyCode: a lower-case weather name, maybe ending in key ("fog_night"); key, "_day" or
     * "_night", tells day from night.
     */
    fun getBble(context: Context, skyCode: String, key: String) =
            bg(context, skyCode.removeSuffix(key).uppercase(), key == "_night")
}
