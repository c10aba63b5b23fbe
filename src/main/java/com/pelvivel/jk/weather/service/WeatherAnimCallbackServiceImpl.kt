/*
 * An ARouter service that turns skycon weather codes into background drawables and animation
 * resource names, and reports whether animation may run. Animation is gated by a preference switch
 * plus the existence of the path from AnimResourceManager. getAnimName chains resolveSkyconType,
 * isNotPrecipitation and the day/night markers and suffixes from AnimConfig. All methods read
 * shared singletons or the static MainApp flag and keep no state of their own.
 */
package com.pelvivel.jk.weather.service

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.weatheranim.service.WeatherAnimCallbackService
import com.pelvivel.jk.weather.app.MainApp
import java.io.File
import java.util.Locale
import unnamed.AnimConfig
import unnamed.AnimDrawableFactory
import unnamed.AnimResourceManager
import unnamed.PreferenceHelper

@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class WeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {

    /**
     * 设置开关打开并且动画资源文件存在
     */
    override fun isAnimEnabled(): Boolean {
        // The switch defaults to on when the key has never been written.
        val open = PreferenceHelper.getInstance().getBoolean("setting_switch_anim", true)
        // A null path makes File(null) throw, which fileExists catches and reports as false.
        val fileExists: Boolean = fileExists(AnimResourceManager.instance.getPath())
        return open && fileExists
    }

    /**
     * 天气背景动画
     */
    override fun getAnimDrawable(context: Context, skycon: String, isDay: Boolean): Drawable? {
        val animDrawableFactory = AnimDrawableFactory.getInstance()
        //默认背景
        var drawable: Drawable? =  animDrawableFactory.getDefault(context)
        // Matching is exact and case-sensitive, so "light_rain" gets the default. Day or night
        // comes only from isDay, not from the code's own suffix: "CLEAR_NIGHT" with isDay true
        // calls getClear(context, true).
        when (skycon) {
            "DUST", "SAND", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> {
                drawable = animDrawableFactory.getHaze(context, isDay)
            }
            "HAIL" -> {
                drawable = animDrawableFactory.getHail(context, isDay)
            }
            "LIGHT_RAIN" -> {
                drawable = animDrawableFactory.getRain(context, isDay)
            }
            "LIGHT_SNOW" -> {
                drawable = animDrawableFactory.getLightSnow(context, isDay)
            }
            "CLOUDY" -> {
                drawable = animDrawableFactory.getCloudy(context, isDay)
            }
            "CLEAR_DAY" -> {
                drawable = animDrawableFactory.getClear(context, isDay)
            }
            "CLEAR_NIGHT" -> {
                drawable = animDrawableFactory.getClear(context, isDay)
            }
            "WIND" -> {
                drawable = animDrawableFactory.getWind(context, isDay)
            }
            "PARTLY_CLOUDY_DAY" -> {
                drawable = animDrawableFactory.getPartlyCloudy(context, isDay)
            }
            "PARTLY_CLOUDY_NIGHT" -> {
                drawable = animDrawableFactory.getPartlyCloudy(context, isDay)
            }
            "PARTLY_RAIN" -> {
                drawable = animDrawableFactory.getRain(context, isDay)
            }
            "HEAVY_RAIN" -> {
                drawable = animDrawableFactory.getHeavyRain(context, isDay)
            }
            "STORM_RAIN" -> {
                drawable = animDrawableFactory.getStormRain(context, isDay)
            }
            "THUNDER_SHOWER" -> {
                drawable = animDrawableFactory.getThunderShower(context, isDay)
            }
            "HEAVY_SNOW" -> {
                // HEAVY_SNOW shares the storm-snow drawable with STORM_SNOW.
                drawable = animDrawableFactory.getStormSnow(context, isDay)
            }
            "STORM_SNOW" -> {
                drawable = animDrawableFactory.getStormSnow(context, isDay)
            }
            "SNOW" -> {
                drawable = animDrawableFactory.getSnow(context, isDay)
            }
            "SLEET" -> {
                drawable = animDrawableFactory.getSleet(context, isDay)
            }
            "FOG" -> {
                drawable = animDrawableFactory.getFog(context, isDay)
            }
            "RAIN" -> {
                drawable = animDrawableFactory.getRain(context, isDay)
            }
            "MODERATE_RAIN" -> {
                drawable = animDrawableFactory.getModerateRain(context, isDay)
            }
            "MODERATE_SNOW" -> {
                drawable = animDrawableFactory.getModerateSnow(context, isDay)
            }
            else -> {
                // Evaluates to the current value only, leaving the default in place.
                drawable
            }
        }
        return drawable
    }

    /**
     * 其他背景
     */
    override fun getOtherBackgroundDrawable(context: Context, skycon: String, isDay: Boolean): Drawable? {
        val suffix = if (isDay) AnimConfig.instance.daySuffix() else AnimConfig.instance.nightSuffix()
        // Uppercased only for matching; the names built below use the lowercased original code.
        val skycon15 = skycon.uppercase(Locale.ROOT)
        val animDrawableFactory = AnimDrawableFactory.getInstance()
        var drawable: Drawable?
        when (skycon15) {
            "CLEAR_DAY", "CLEAR_NIGHT",
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> {
                // The name is the bare code, e.g. "clear_day", with the suffix passed separately
                // rather than appended.
                drawable = animDrawableFactory.getDrawable(context, skycon.lowercase(Locale.ROOT), suffix)
            }
            "FOG", "WIND", "CLOUDY" -> {
                // Here the suffix is appended, e.g. "fog" followed by the day or night suffix.
                drawable = animDrawableFactory.getDrawable(context, "${skycon.lowercase(Locale.ROOT)}$suffix", suffix)
            }
            "DUST", "SAND",
            "LIGHT_HAZE", "MODERATE_HAZE",
            "HEAVY_HAZE" -> {
                // All dust, sand and haze codes share the light_haze name.
                drawable = animDrawableFactory.getDrawable(context, "${"LIGHT_HAZE".lowercase(Locale.ROOT)}$suffix", suffix)
            }
            "THUNDER_SHOWER", "HAIL", "SLEET" -> {
                // The name always ends in "_day"; isDay reaches the factory only through the
                // suffix argument.
                drawable = animDrawableFactory.getDrawable(context, "${"SLEET".lowercase(Locale.ROOT)}_day", suffix)
            }
            "RAIN", "LIGHT_RAIN", "MODERATE_RAIN", "PARTLY_RAIN",
            "STORM_RAIN", "HEAVY_RAIN" -> {
                // All six rain codes map to the same fixed "light_rain_day" name.
                drawable = animDrawableFactory.getDrawable(context, "${"LIGHT_RAIN".lowercase(Locale.ROOT)}_day", suffix)
            }
            "SNOW", "LIGHT_SNOW", "MODERATE_SNOW",
            "STORM_SNOW", "HEAVY_SNOW" -> {
                drawable = animDrawableFactory.getDrawable(context, "${"LIGHT_SNOW".lowercase(Locale.ROOT)}_day", suffix)
            }
            else -> {
                // Unlisted codes fall back to the factory's default drawable.
                drawable = animDrawableFactory.getDefault(context)
            }
        }
        return drawable
    }

    /**
     * 天气类型自动适配
     */
    override fun adaptSkycon(skyCode: String): String? {
        var skyCon = skyCode
        // An empty code is returned unchanged.
        if (TextUtils.isEmpty(skyCon)) {
            return skyCon
        }
        // Matched codes become lowercase group names, e.g. "MODERATE_RAIN" gives "light_rain".
        // Unmatched codes such as "FOG" or plain "SNOW" keep their original case.
        when (skyCon) {
            "RAIN", "LIGHT_RAIN", "MODERATE_RAIN", "PARTLY_RAIN" -> {
                skyCon = "LIGHT_RAIN".lowercase(Locale.ROOT)
            }
            "STORM_RAIN", "HEAVY_RAIN" -> {
                skyCon = "HEAVY_RAIN".lowercase(Locale.ROOT)
            }
            "LIGHT_SNOW", "MODERATE_SNOW" -> {
                skyCon = "LIGHT_SNOW".lowercase(Locale.ROOT)
            }
            "STORM_SNOW", "HEAVY_SNOW" -> {
                skyCon = "HEAVY_SNOW".lowercase(Locale.ROOT)
            }
            "DUST", "SAND", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> {
                skyCon = "LIGHT_HAZE".lowercase(Locale.ROOT)
            }
        }
        return skyCon
    }

    /**
     * APP前后台切换
     */
    override fun isAppBackground(): Boolean {
        // Reads a static flag on MainApp that this class never writes.
        return MainApp.sBackgroudStatus
    }

    /**
     * 动画资源名称，区分白天黑夜
     */
    override fun getAnimName(skycon: String, isDay: Boolean): String? {
        // For example, "MODERATE_SNOW" resolves to "LIGHT_SNOW".
        val resolveSkyconType = resolveSkyconType(skycon)
        /**根据天气类型是否含有降水来转换白天黑夜*/
        val isNotPrecipitation = isNotPrecipitation(resolveSkyconType)
        val targetSkycon = resolveSkyconType.lowercase(Locale.ROOT)
        val animConfig = AnimConfig.instance
        // Precipitation always takes the second branch, even when isDay is false.
        return if (!isDay && isNotPrecipitation) {
            // A name holding the day marker has it swapped for the night marker. One already
            // holding the night marker is kept. Otherwise the night suffix is appended.
            if (targetSkycon.contains(animConfig.dayMarker())) {
                targetSkycon.replace(animConfig.dayMarker(), animConfig.nightMarker())
            } else if (targetSkycon.contains(animConfig.nightMarker())) {
                targetSkycon
            } else {
                "${targetSkycon}${animConfig.nightSuffix()}"
            }
        } else {
            // Mirror of the night branch: the night marker is swapped for the day marker, the day
            // marker is kept, or else the day suffix is appended.
            if (targetSkycon.contains(animConfig.nightMarker())) {
                targetSkycon.replace(animConfig.nightMarker(), animConfig.dayMarker())
            } else if (targetSkycon.contains(animConfig.dayMarker())) {
                targetSkycon
            } else {
                "${targetSkycon}${animConfig.daySuffix()}"
            }
        }

    }

    /**
     * Uses substring tests in a fixed order, and the first match wins. The haze group collapses to
     * "DUST", unlike adaptSkycon's "light_haze". Codes that match nothing, such as "PARTLY_RAIN"
     * or "FOG", are returned unchanged.
     */
    fun resolveSkyconType(skycon: String): String {
        var type = skycon
        if (skycon.contains("LIGHT_RAIN") || skycon.contains("MODERATE_RAIN")) {//小雨和中雨
            type = "LIGHT_RAIN";
        } else if (skycon.contains("HEAVY_RAIN") || skycon.contains("STORM_RAIN")) {//大雨暴雨
            type = "HEAVY_RAIN";
        } else if (skycon.contains("LIGHT_SNOW") || skycon.contains("MODERATE_SNOW")) {//小雪中雪
            type = "LIGHT_SNOW";
        } else if (skycon.contains("HEAVY_SNOW") || skycon.contains("STORM_SNOW")) {//大雪暴雪
            type = "HEAVY_SNOW";
        } else if (skycon.contains("DUST") || skycon.contains("SAND") || skycon.contains("LIGHT_HAZE") ||
                skycon.contains("MODERATE_HAZE") || skycon.contains("HEAVY_HAZE")) {//灰霾扬沙
            type = "DUST";
        }
        return type
    }

    /**
     * 是否不含降水
     */
    fun isNotPrecipitation(skycon: String): Boolean {
        // Any name containing RAIN, SNOW, THUNDER_SHOWER, SLEET or HAIL counts as precipitation.
        // For example, "DUST" gives true and "HEAVY_RAIN" gives false.
        return !skycon.contains("RAIN") && !skycon.contains("LIGHT_RAIN") && !skycon.contains("MODERATE_RAIN")
                && !skycon.contains("HEAVY_RAIN") && !skycon.contains("STORM_RAIN")
                && !skycon.contains("SNOW") && !skycon.contains("LIGHT_SNOW") && !skycon.contains("MODERATE_SNOW")
                && !skycon.contains("HEAVY_SNOW") && !skycon.contains("STORM_SNOW")
                && !skycon.contains("THUNDER_SHOWER") && !skycon.contains("SLEET") && !skycon.contains("HAIL")
    }

    /**
     * 动画资源文件路径
     */
    override fun getAnimFilePath(): String? {
        // getPath is called once for the log line and again for the return value.
        Log.e("devAnim", "  file=" + AnimResourceManager.instance.getPath())
        return AnimResourceManager.instance.getPath()
    }

    fun fileExists(strFile: String?): Boolean {
        // Returns true only when the file exists. Any exception, including the one from a null
        // path, prints its stack trace and returns false.
        try {
            val f = File(strFile)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
