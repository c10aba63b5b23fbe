/*
 * Resolves a WeatherAnimCallbackService once through ARouter and forwards each call to it with the
 * same arguments. Drawable and String lookups come back nullable, while the two Boolean queries
 * force a non-null answer.
 */
package com.quatatec.anim.helper

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.launcher.ARouter
import com.common.weatheranim.service.WeatherAnimCallbackService

object WeatherCallbackServiceHelper {
    /**
     * This is evaluated on the object's first access. Assigning ARouter's platform-typed result to
     * a non-null property makes a missing provider fail here, not at a later call.
     */
    var callbackService: WeatherAnimCallbackService =
            ARouter.getInstance().navigation(WeatherAnimCallbackService::class.java)

    /**
     * 天气背景
     */
    fun getBackAndroiForeBg(context: Context, skycon: String, isNight: Boolean): Drawable? =
            callbackService?.getAnimBackground(context, skycon, isNight)

    fun getSecondBgBySkycon(context: Context, skycon: String, isNight: Boolean): Drawable? =
            callbackService?.getAnimDrawable(context, skycon, isNight)

    fun animClassification(skyCode: String): String? = callbackService?.convertSkyCode(skyCode)

    /**
     * `!!` makes a null result throw a NullPointerException instead of reading as false;
     * enableAnim below does the same.
     */
    fun isBackground(): Boolean = callbackService?.isAnimEnabled()!!

    fun enableAnim(): Boolean = callbackService?.isSupported()!!

    /**
     * 拿到天气，对一些返回的天气处理
     */
    fun getSkycon(skycon: String, isNight: Boolean): String? = callbackService?.getAnimText(skycon, isNight)

    /**
     * 获取lottie路径
     */
    fun getLottiePath(): String? = callbackService?.getDefaultSkycon()

}
