/*
 * Declares an ARouter provider contract through which the weather-animation module asks the host
 * for skycon-specific backgrounds, drawables and text. Every method has a default body, so an
 * implementation overrides only what it supplies. By default drawables come back null, strings
 * come back empty, support is reported as true and animation as disabled.
 */
package com.common.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

interface WeatherAnimCallbackService : IProvider {
    /**
     * 初始化
     */
    override fun init(context: Context?) {}

    /**
     * 获取背景
     */
    fun getAnimBackground(context: Context, skycon: String, isNight: Boolean): Drawable? {
        // A null return means no background is supplied for this skycon and day/night pair.
        return null
    }

    /**
     * 获取天气图片
     */
    fun getAnimDrawable(context: Context, skycon: String, isNight: Boolean): Drawable? {
        return null
    }

    /**
     * 获取天气文本
     */
    fun getAnimText(skycon: String, isNight: Boolean): String? {
        // The default is an empty string, not null, so a caller that checks only for null still
        // receives a non-null but blank value.
        return ""
    }

    /**
     * 转化天气编码
     */
    fun convertSkyCode(skyCode: String): String? {
        return ""
    }

    /**
     * 获取默认天气
     */
    fun getDefaultSkycon(): String? {
        return ""
    }

    /**
     * 是否支持
     */
    fun isSupported(): Boolean {
        // Defaults pair a supported service (true) with animation switched off (false, below).
        return true
    }

    /**
     * 是否开启动画
     */
    fun isAnimEnabled(): Boolean {
        return false
    }

    /**
     * 获取天气背景图
     */
    fun getBackgroundDrawable(context: Context, isNight: Boolean): Drawable? {
        return null
    }
}
