/*
 * Holds the raw d45_weather JSON string. Each read of d45Weather passes it through
 * CryptoUtils.decrypt and parses the output into a list of Days16Bean.DaysEntity.
 */
package com.pelvivel.jk.weather.main.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.CryptoUtils
import unnamed.JsonUtils2

data class Weather45DayBean(@SerializedName("d45_weather") val weatherData: String) {

    /**
     * Recomputed on every access with no caching; returns null when the raw string or the
     * decrypted text is empty.
     */
    val d45Weather: List<Days16Bean.DaysEntity>?
        get() {
            if (!TextUtils.isEmpty(weatherData)) {
                val weatherResult = CryptoUtils.decrypt(weatherData)
                if (!TextUtils.isEmpty(weatherResult)) {
                    val type = object : TypeToken<List<Days16Bean.DaysEntity>>() {}.type
                    return JsonUtils2.fromJson(weatherResult, type)
                }
            }
            return null
        }
}
