/*
 * This is a routed background service that turns a weather kind and a day/night flag into a
 * Drawable. Each method hands its arguments unchanged to the matching function on
 * AnimVisibilityPolicy, and the unknown case maps to unknownWeatherBg, which takes only the
 * context. getBble is the general form: it passes a sky code and a key through instead of naming a
 * weather kind. The class keeps no fields, so the methods can be called in any order, and each
 * result, including null, is whatever the policy returns.
 */
package com.quatatec.anim.service

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.weatheranim.service.WeatherBgService
import com.quatatec.anim.background.AnimVisibilityPolicy

/**
 * 天气背景
 */
@Route(path = "/weatheranim/bg", name = "天气背景")
class WeatherBgServiceImpl : WeatherBgService {
    /**
     * Left empty because the class holds no state to prepare. Every lookup reads only its own
     * arguments and the policy object, so skipping init changes nothing here.
     */
    override fun init(context: Context?) {
    }


    /**
     * 晴天背景
     */
    override fun clearBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.clearBg(context, isNight)

    /**
     * 雷阵雨
     */
    override fun thunderShowerBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.thunderShowerBg(context, isNight)

    /**
     * 小雪
     */
    override fun lightSnowBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.lightSnowBg(context, isNight)

    /**
     * 大雪
     */
    override fun heavySnowBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.heavySnowBg(context, isNight)

    /**
     * 中雪
     */
    override fun moderateSnowBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.moderateSnowBg(context, isNight)

    /**
     * 暴雪
     */
    override fun snowBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.snowBg(context, isNight)

    /**
     * 风背景
     */
    override fun windBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.windBg(context, isNight)

    /**
     * 雾
     */
    override fun fogBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.fogBg(context, isNight)

    /**
     * 中度霾
     */
    override fun moderateHazeBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.moderateHazeBg(context, isNight)

    /**
     * 大雨
     */
    override fun heavyRainBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.heavyRainBg(context, isNight)

    /**
     * 中雨
     */
    override fun moderateRainBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.moderateRainBg(context, isNight)

    /**
     * 暴雨
     */
    override fun stormRainBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.stormRainBg(context, isNight)

    /**
     * 雨夹雪
     */
    override fun sleetBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.sleetBg(context, isNight)

    /**
     * 小雨
     */
    override fun lightRainBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.lightRainBg(context, isNight)

    /**
     * 冰雹
     */
    override fun hailBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.hailBg(context, isNight)

    /**
     * 多云
     */
    override fun cloudyBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.cloudyBg(context, isNight)

    /**
     * 晴间多云
     */
    override fun partlyCloudyBg(context: Context, isNight: Boolean): Drawable? = AnimVisibilityPolicy.partlyCloudyBg(context, isNight)

    /**
     * 未知天气
     */
    override fun weatherUnknow(context: Context): Drawable? = AnimVisibilityPolicy.unknownWeatherBg(context)

    /**
     * 按天气代码和key获取背景图
     */
    override fun getBble(context: Context, skyCode: String, key: String): Drawable? = AnimVisibilityPolicy.getBble(context, skyCode, key)
}
