/*
 * Declares an ARouter provider that maps weather conditions to background drawables, with one
 * method per condition. Each method takes a context and, except weatherUnknow, a night flag, so
 * one condition can yield different day and night images. Every method returns null by default, so
 * a caller must handle a missing background for any condition an implementation does not override.
 * The caller chooses which method to invoke for the current condition.
 */
package com.common.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

interface WeatherBgService : IProvider {

    /**
     * This is the only lookup keyed by a string sky code plus a key rather than by a dedicated
     * per-condition method; by default it returns null.
     */
    fun getBble(context: Context, skyCode: String, key: String): Drawable? { return null }

    /**
     * 晴天 背景
     */
    fun clearBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 阴天 背景
     */
    fun cloudyBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 多云 背景
     */
    fun partlyCloudyBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 雾 背景
     */
    fun fogBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 雨夹雪 背景
     */
    fun sleetBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 雷阵雨 背景
     */
    fun thunderShowerBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 暴雨 背景
     */
    fun stormRainBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 冰雹 背景
     */
    fun hailBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 小雨 背景
     */
    fun lightRainBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 中雨 背景
     */
    fun moderateRainBg(context: Context, isNight: Boolean): Drawable? { return null }
    /**
     * 大雨 背景
     */
    fun heavyRainBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 小雪 背景
     */
    fun lightSnowBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 中雪 背景
     */
    fun moderateSnowBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 大雪 背景
     */
    fun heavySnowBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 风 背景
     */
    fun windBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * 中度雾霾 背景
     */
    fun moderateHazeBg(context: Context, isNight: Boolean): Drawable? { return null }

    /**
     * This method has no night flag, so it supplies one drawable for both day and night.
     */
    fun weatherUnknow(context: Context): Drawable? { return null }

    /**
     * This sits alongside the light, moderate and heavy snow methods as a separate entry, and also
     * returns null unless overridden.
     */
    fun snowBg(context: Context, isNight: Boolean): Drawable? { return null }
}
