/*
 * Provides a lazily created singleton in front of a WeatherServerDelegate that it finds through
 * ARouter. It turns the delegate's current weather and location into display strings and icon
 * values, and it forwards page navigation. Every method goes through the delegate. When the
 * delegate or its data is missing, each method falls back to an empty string, null, or the
 * qingtian_day_big mipmap.
 */
package com.comm.common_res.helper

import android.content.Context
import weatherdata.LocationData
import weatherdata.WeatherInfo
import app.util3.RoundingUtils
import app.util3.WeatherIconUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.R
import com.hy.weatherservice.service.WeatherServerDelegate

/**
 * 天气工具类
 *
 * 实现单例模式
 */
class WeatherHelper private constructor(){

    companion object {
        private var instance: WeatherHelper? = null

        // 获取实例（带初始化）
        @Synchronized
        fun getInstance(): WeatherHelper {
            return instance ?: run {
                instance = WeatherHelper()
                instance!!
            }
        }

        private fun setInstance(weatherHelper: WeatherHelper) {
            instance = weatherHelper
        }
    }


    /**
     * The delegate is resolved on first access and then cached. A null result is cached too, so
     * every method below then returns its fallback.
     */
    private val delegate: WeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(WeatherServerDelegate::class.java)
    }

    /**
     * 获取天气简单的描述
     */
    fun getWeatherDesc(): String {
        return delegate?.getWeatherDesc() ?: ""
    }

    /**
     * 获取当前位置信息
     */
    fun getLocationData(): LocationData? {
        return delegate?.getLocationData()
    }

    /**
     * 获取天气图标后缀
     * 如：lighting
     */
    fun getWeatherIcon(): String {
        val weatherInfo = getCurrentWeatherInfo()
        if (weatherInfo != null) {
            return WeatherIconUtils.getWeatherIconName(weatherInfo!!.skycon)
        }
        return ""
    }

    fun getWeatherIconRes(): Int {
        val weatherInfo = getCurrentWeatherInfo()
        if (weatherInfo != null) {
            return WeatherIconUtils.getWeatherIconRes(weatherInfo!!.skycon, false)
        }
        return R.mipmap.qingtian_day_big
    }

    /**
     * 获取天气信息
     */
    fun getCurrentWeatherInfo(): WeatherInfo? {
        return delegate?.getCurrentWeatherInfo()
    }


    /**
     * 获取天气温度范围
     */
    fun getTemperatureRange(): String {
        val weatherInfo = getCurrentWeatherInfo()
        if (weatherInfo != null) {
            // Puts the max before the min: max 30 and min 22 give "30~22°".
            return "${weatherInfo!!.maxTemperature}~${weatherInfo!!.minTemperature}°"
        }
        return ""
    }

    /**
     * 打开 weatherServer 中对应的页面
     *
     * @param pageId 页面ID
     */
    fun openPage(pageId: String) {
        delegate?.openPage(pageId)
    }

    /**
     * 打开天气详情页
     */
    fun openWeatherDetail(context: Context, date: String, sourcePage: String) {
        val weatherInfo = getCurrentWeatherInfo()
        val locationData = getLocationData()
        var tem = ""
        if (weatherInfo != null) {
            // 当前气温
            tem = RoundingUtils.roundToString(weatherInfo!!.realTemperature)
        }
        var areaCode: String
        var cityName: String
        if (locationData != null) {
            // 行政区域编码
            areaCode = locationData!!.areaCode ?: return
            // 获取城市名称
            cityName = locationData!!.cityName ?: return
        } else {
            areaCode = ""
            cityName = ""
        }
        delegate?.openWeatherDetail(context, tem, areaCode, cityName, date, sourcePage)
    }

}
