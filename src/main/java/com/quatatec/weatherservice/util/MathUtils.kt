package com.quatatec.weatherservice.util

/**
 * 天气数值显示为四舍五入的整数文字
 */
object MathUtils {
    fun getValueStringFormat(value: Float): String = com.hy.jk.weather.utils.MathUtils.roundToString(value.toDouble())
}
