package com.quatatec.anim.manager

import com.quatatec.anim.helper.WeatherCallbackServiceHelper

/**
 * Sets the animation library up: looks the app's callback service up now rather than at the
 * first background.
 */
object AnimInitializer {
    fun initialize() {
        WeatherCallbackServiceHelper.callbackService
    }
}
