/*
 * Declares the weather service contract exposed as an ARouter IProvider. It offers synchronous
 * getters for the current city, the selected city, the real-time weather and the page source. It
 * also opens a day detail page, records a page id and clears the resident notification.
 */
package com.quatatec.weatherservice.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.weatherservice.data.RealTimeWeatherModel
import com.quatatec.weatherservice.data.WeatherCityParamModel
import com.quatatec.weatherservice.data.WeatherLocationCityModel

/**
 * Only getCurrentWeatherInfo may return null, so callers must check its result.
 */
interface WeatherServerDelegate : IProvider {
    /**
     * 查看当前城市
     */
    fun getCurrentCityInfo(): WeatherLocationCityModel

    /**
     * 查看当前实时天气
     */
    fun getCurrentWeatherInfo(): RealTimeWeatherModel?

    /**
     * 选择城市信息
     */
    fun getCurrentSelectInfo():WeatherCityParamModel

    /**
     * 返回当前页面
     */
    fun getCurrentPageSource():String

    /**
     * 跳转到天气详情页面
     * */
    fun turnToDayInfoPage(
        context: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String,
        sourcePage: String
    )

    fun setCurrentPageId(pageId:String)

    /**
     * 清除常驻通知
     */
    fun hindWeatherNotify()
}
