/*
 * Applies every ThemeInitializer in the given set to each activity as it is created and logs the
 * time taken in microseconds. All other lifecycle callbacks do nothing. AppThemeManager registers
 * it with the application during init, so only activities created after that are themed.
 */
package com.comm.common_sdk.mode

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.Logger

/**
 *@Describe 昼夜模式
 */
class ThemeActivityCallbacks internal constructor(val themes: Set<ThemeInitializer>) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val startTime = System.nanoTime()
        // Initializers run in the set's iteration order, before the activity's own onCreate code
        // finishes.
        for (theme in themes) {
            theme.apply(activity)
        }
        val duration = System.nanoTime() - startTime
        Logger.debug("ActivityThemeHandler", "apply activity theme duration(μs):${duration / 1000}")
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
