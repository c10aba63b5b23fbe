/*
 * Holds one real-time weather snapshot and turns its raw numbers into display strings: humidity
 * with a percent sign, pressure with or without hPa, and wind force with the 级 suffix.
 */
package com.quatatec.weatherservice.data

import com.quatatec.weatherservice.util.MathUtils

data class RealTimeWeatherModel(
    /// 风向
    val windDirection: String?,
    /// 风力
    val windSpeed: Int?,
    //气压
    val pressure: Float,
    //湿度
    val humidity: Float,
    /// 空气质量
    val aqiDesc:String?,
    val skycon: String,
    val lowTemp: Int,
    val highTemp: Int,
    val realTemperature: Double,
    var isNight: Boolean){
    val humidityValue: String
        get() = MathUtils.getValueStringFormat(humidity) + "%"

    val pressureValue: String
        get() = MathUtils.getValueStringFormat(pressure) + "hPa"

    val pressureString: String
        get() = MathUtils.getValueStringFormat(pressure)

    /**
     * windSpeed is nullable, and a null value is interpolated as the text null.
     */
    val windValue: String
        get() = "${windSpeed}级"

}
