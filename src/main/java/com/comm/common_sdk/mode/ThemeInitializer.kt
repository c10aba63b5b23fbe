/*
 * Applies a theme to a context; AppThemeManager calls it for app contexts and for each new
 * activity.
 */
package com.comm.common_sdk.mode

import android.content.Context

/**
 *@Describe 昼夜模式
 */
interface ThemeInitializer {
    fun apply(context: Context)
}
