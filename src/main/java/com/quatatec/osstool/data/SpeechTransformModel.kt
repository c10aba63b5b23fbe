package com.quatatec.osstool.data

/**
 * 语音播报的天气：城市、昼夜、天气现象、温度、风、空气质量
 */
data class SpeechTransformModel(
    val areaCode: String?,
    val isNight: Boolean,
    val skycon: String?,
    val minTemper: String?,
    val maxTemper: String?,
    val windDirection: String?,
    val windLevel: String?,
    val aqi: String?
)
