package com.comm.common_sdk.mode

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.WeatherAppCompatDelegate

/**
 *@Describe 昼夜模式
 */
object AppCompatDelegateFactory {
    /**
     * A new delegate is made per call. addStyleable only registers styleables on activities whose
     * delegate is this type.
     */
    @JvmStatic
    fun createDelegate(
        activity: AppCompatActivity,
        callback: AppCompatCallback
    ): AppCompatDelegate {
        return WeatherAppCompatDelegate(activity, callback)
    }
}
