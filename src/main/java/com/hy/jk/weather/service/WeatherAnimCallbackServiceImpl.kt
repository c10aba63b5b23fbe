/*
 * Maps weather sky-condition codes to background drawables, overlay drawables and animation names,
 * and reports whether the weather animation can run. Every drawable comes from the
 * WeatherBgManager singleton. getAnimDrawable folds many codes into a few asset keys, while
 * getAnimBackground picks one background per exact code. getAnimText passes the code through
 * normalizeSkycon, then uses hasNoPrecipitation to choose between a day and a night suffix.
 * isSupported combines a stored switch with a check that the file at AnimFileLocator's path
 * exists, and getDefaultSkycon returns that same path.
 */
package com.hy.jk.weather.service

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.xn.libary.utils.SpUtils
import com.common.weatheranim.service.WeatherAnimCallbackService
import com.pelvivel.jk.weather.app.MainApp
import com.hy.jk.weather.helper.WeatherBgManager
import com.hy.jk.weather.modules.oss.AnimFileLocator
import java.io.File
import java.util.Locale

/**
 * 天气背景动画回调服务
 */
@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class WeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {
    override fun getAnimDrawable(context: Context, skycon: String, isNight: Boolean): Drawable? {
        // The suffix is used in two ways: it is appended to some keys, and it is always passed as
        // the third argument. For example, CLOUDY with isNight true gives the key "cloudy_night".
        val time = if(isNight) "_night" else "_day"//时间
        return when(skycon.uppercase(Locale.ROOT)) {
            "CLOUDY","FOG","WIND" -> {
                WeatherBgManager.getInstance().getBubble(context, skycon.lowercase(Locale.ROOT)+time, time)
            }
            "CLEAR_DAY","CLEAR_NIGHT","PARTLY_CLOUDY_DAY","PARTLY_CLOUDY_NIGHT"-> {
                // Clear and partly cloudy codes all share the "clear_day" key, even at night. Only
                // the third argument carries the day or night suffix.
                WeatherBgManager.getInstance().getBubble(context, "clear_day", time)
            }
            "SNOW","LIGHT_SNOW","MODERATE_SNOW","STORM_SNOW","HEAVY_SNOW" -> {
                // The snow, rain and sleet groups always build a "_day" key. Only the
                // CLOUDY/FOG/WIND group and the haze group add the time suffix to the key.
                WeatherBgManager.getInstance().getBubble(context, "LIGHT_SNOW".lowercase(Locale.ROOT)+"_day", time)
            }
            "RAIN","LIGHT_RAIN","MODERATE_RAIN","STORM_RAIN","HEAVY_RAIN","PARTLY_RAIN" -> {
                WeatherBgManager.getInstance().getBubble(context, "LIGHT_RAIN".lowercase(Locale.ROOT)+"_day", time)
            }
            "THUNDER_SHOWER","SLEET","HAIL" -> {
                WeatherBgManager.getInstance().getBubble(context, "SLEET".lowercase(Locale.ROOT)+"_day", time)
            }
            "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "DUST", "SAND" -> {
                WeatherBgManager.getInstance().getBubble(context, "LIGHT_HAZE".lowercase(Locale.ROOT)+time, time)
            }
            else -> {
                // Any code not listed above, including an empty string, gets the unknown-weather
                // background.
                WeatherBgManager.getInstance().getUnknownWeatherBg(context)
            }
        }
    }

    /**
     * 获取动画背景
     */
    override fun getAnimBackground(context: Context, skycon: String, isNight: Boolean): Drawable? {
        // 未匹配到天气时使用的默认背景
        val drawable = WeatherBgManager.getInstance().getUnknownWeatherBg(context)
        // Matching here is exact and case-sensitive, unlike getAnimDrawable. A lowercase "cloudy"
        // falls through to the default.
        return when (skycon) {
            "CLEAR_DAY","CLEAR_NIGHT" -> {
                WeatherBgManager.getInstance().getClearBg(context, isNight)
            }
            "PARTLY_CLOUDY_DAY","PARTLY_CLOUDY_NIGHT" -> {
                WeatherBgManager.getInstance().getPartlyCloudyBg(context, isNight)
            }
            "CLOUDY" -> {
                WeatherBgManager.getInstance().getCloudyBg(context, isNight)
            }
            "LIGHT_RAIN","PARTLY_RAIN","RAIN" -> {
                WeatherBgManager.getInstance().getLightRainBg(context, isNight)
            }
            "MODERATE_RAIN" -> {
                WeatherBgManager.getInstance().getModerateRainBg(context, isNight)
            }
            "HEAVY_RAIN" -> {
                WeatherBgManager.getInstance().getHeavyRainBg(context, isNight)
            }
            "STORM_RAIN" -> {
                WeatherBgManager.getInstance().getStormRainBg(context, isNight)
            }
            "THUNDER_SHOWER" -> {
                WeatherBgManager.getInstance().getThunderShowerBg(context, isNight)
            }
            "SLEET" -> {
                WeatherBgManager.getInstance().getSleetBg(context, isNight)
            }
            "LIGHT_SNOW" -> {
                WeatherBgManager.getInstance().getLightSnowBg(context, isNight)
            }
            "MODERATE_SNOW" -> {
                WeatherBgManager.getInstance().getModerateSnowBg(context, isNight)
            }
            "HEAVY_SNOW","STORM_SNOW" -> {
                WeatherBgManager.getInstance().getHeavySnowBg(context, isNight)
            }
            "SNOW" -> {
                WeatherBgManager.getInstance().getSnowBg(context, isNight)
            }
            "LIGHT_HAZE","MODERATE_HAZE","HEAVY_HAZE","DUST","SAND" -> {
                // Every haze, dust and sand code shares the moderate-haze background.
                WeatherBgManager.getInstance().getModerateHazeBg(context, isNight)
            }
            "FOG" -> {
                WeatherBgManager.getInstance().getFogBg(context, isNight)
            }
            "HAIL" -> {
                WeatherBgManager.getInstance().getHailBg(context, isNight)
            }
            "WIND" -> {
                WeatherBgManager.getInstance().getWindBg(context, isNight)
            }
            else -> {
                drawable
            }
        }
    }

    override fun convertSkyCode(skyCode: String): String? {
        // An empty code is returned unchanged.
        if (TextUtils.isEmpty(skyCode)) return skyCode
        // Codes in a matched group come back as a lowercase group key. For example, MODERATE_RAIN
        // becomes "light_rain", and DUST becomes "light_haze".
        return when (skyCode) {
            "RAIN", "LIGHT_RAIN", "MODERATE_RAIN", "PARTLY_RAIN" -> {
                "LIGHT_RAIN".lowercase(Locale.ROOT)
            }
            "LIGHT_SNOW", "MODERATE_SNOW" -> {
                "LIGHT_SNOW".lowercase(Locale.ROOT)
            }
            "DUST", "SAND", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> {
                "LIGHT_HAZE".lowercase(Locale.ROOT)
            }
            "HEAVY_RAIN", "STORM_RAIN" -> {
                "HEAVY_RAIN".lowercase(Locale.ROOT)
            }
            "HEAVY_SNOW", "STORM_SNOW" -> {
                "HEAVY_SNOW".lowercase(Locale.ROOT)
            }
            else -> {
                // Codes that are not matched, such as CLOUDY, keep their original case.
                skyCode
            }
        }
    }

    override fun getAnimText(skycon: String, isNight: Boolean): String? {
    // The precipitation test uses the normalized upper-case code, and the suffix logic uses its
    // lowercase form. For example, MODERATE_RAIN at night normalizes to LIGHT_RAIN, counts as
    // precipitation, and yields "light_rain_day".
    return  normalizeSkycon(skycon).let {
        val name = it.lowercase(Locale.ROOT)
        when {
            // ① 夜间且无降水：后缀是 day 就改 night
            isNight && hasNoPrecipitation(it) -> {
                when {
                    // replace changes every occurrence of "day". For example, CLEAR_DAY at night
                    // becomes "clear_night", and CLOUDY at night becomes "cloudy_night".
                    name.contains("day") -> name.replace("day", "night")
                    name.contains("night") -> name          // 已是夜
                    else -> "${name}_night"               // 没后缀 → 默认拼 _night
                }
            }

            // ② 白天或者有降水：后缀是 night 就先改回 day
            else -> {
                when {
                    // When the code has precipitation, the day form is used even if isNight is
                    // true.
                    name.contains("night") -> name.replace("night", "day")
                    name.contains("day")  -> name            // 已是昼
                    else -> "${name}_day"                 // 没后缀 → 默认拼 _day
                }
            }
        }
    }
}

    override fun isAnimEnabled(): Boolean {
        // Returns the static MainApp.sBackgroudStatus flag as it is.
        return MainApp.sBackgroudStatus
    }
    /**
     * 是否无降水（雨、雪、雷阵雨、雨夹雪、冰雹）
     */
    fun hasNoPrecipitation(skycon: String): Boolean {
        // These are substring checks, so any code containing RAIN, SNOW, THUNDER_SHOWER, SLEET or
        // HAIL counts as precipitation. PARTLY_RAIN, for example, returns false. The longer rain
        // and snow names are already covered by "RAIN" and "SNOW".
        return !skycon.contains("RAIN") && !skycon.contains("LIGHT_RAIN") &&
                !skycon.contains("MODERATE_RAIN") && !skycon.contains("HEAVY_RAIN") &&
                !skycon.contains("STORM_RAIN") && !skycon.contains("SNOW") &&
                !skycon.contains("LIGHT_SNOW") && !skycon.contains("MODERATE_SNOW") &&
                !skycon.contains("HEAVY_SNOW") && !skycon.contains("STORM_SNOW") &&
                !skycon.contains("THUNDER_SHOWER") && !skycon.contains("SLEET") &&
                !skycon.contains("HAIL")
    }

    /**
     * 标准化天气代码
     */
    fun normalizeSkycon(skycon: String): String {
        // The first matching branch wins. Plain RAIN, PARTLY_RAIN and SNOW contain none of the
        // listed names, so they pass through unchanged. Haze and sand codes become DUST here,
        // whereas convertSkyCode maps them to "light_haze".
        return when {
            skycon.contains("LIGHT_RAIN") || skycon.contains("MODERATE_RAIN") -> "LIGHT_RAIN"
            skycon.contains("HEAVY_RAIN") || skycon.contains("STORM_RAIN") -> "HEAVY_RAIN"
            skycon.contains("LIGHT_SNOW") || skycon.contains("MODERATE_SNOW") -> "LIGHT_SNOW"
            skycon.contains("HEAVY_SNOW") || skycon.contains("STORM_SNOW") -> "HEAVY_SNOW"
            skycon.contains("DUST") || skycon.contains("SAND") ||
                    skycon.contains("LIGHT_HAZE") || skycon.contains("MODERATE_HAZE") ||
                    skycon.contains("HEAVY_HAZE") -> "DUST"
            else -> skycon
        }
    }

    /**
     * 判断文件是否存在的方法
     *@param path String? 文件路径
     */
    fun fileExists(path: String?): Boolean {
        // A null path makes the !! operator throw a NullPointerException. The catch handles it, so
        // the method returns false instead of failing.
        try {
            val file = File(path!!)
            return file.exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    /**
     * 动画开关开启且动画资源文件存在时返回 true
     */
    override fun isSupported(): Boolean {
        // When the setting has never been stored, the switch counts as on.
        val setting = SpUtils.getInstance().getBoolean("setting_switch_anim", true)
        // The file check runs even when the switch is off, because both values are computed before
        // they are combined.
        val filePath = fileExists(AnimFileLocator.getFilePath())
        return  setting && filePath
    }
    override fun getDefaultSkycon(): String? {
        // Logs the resource path at error level on every call.
        Log.e("dongAnim", "  file=${AnimFileLocator.getFilePath()}")
        // Returns the animation resource path from AnimFileLocator, not a sky code.
        return AnimFileLocator.getFilePath()//动画资源包地址
    }
}
