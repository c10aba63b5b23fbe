/*
 * Provides a shared ActivityLifecycleCallbacks in which every callback does nothing. A caller can
 * register it wherever a listener is required without reacting to any lifecycle event. Because it
 * is an object, one instance serves every use.
 */
package com.comm.common_sdk.mode

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *@Describe 昼夜模式
 */
object EmptyActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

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
