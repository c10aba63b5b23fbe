/*
 * Sets up day/night theming for the app and offers lookups of themed attributes. init times
 * initThemes. initThemes registers a ThemeActivityCallbacks so each ThemeInitializer runs on every
 * activity created afterwards. It also applies the same initializers right away to the util
 * context and the application. Then applyNightMode writes the night bits into the app
 * configuration and sets AppCompat's default night mode. The getTheme* helpers resolve one
 * attribute against a context's theme and fall back on failure, while addStyleable passes
 * styleables only to activities that use WeatherAppCompatDelegate.
 */
package com.comm.common_sdk.mode

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.WeatherAppCompatDelegate
import com.comm.xn.libary.utils.XNContextUtils
import logging.Logger

/**
 *@Describe 昼夜模式
 */
object AppThemeManager {
    /***
     * 初始化
     */
    @JvmStatic
    fun init(application: Application, themes: Set<ThemeInitializer>) {
        // Elapsed time is taken with nanoTime and logged in microseconds, e.g. 2,500,000 ns is
        // logged as 2500.
        val startTime = System.nanoTime()
        initThemes(application, themes)
        val duration = System.nanoTime() - startTime
        Logger.info("AppThemeManager", "init duration(μs):${duration / 1000}")
    }

    @JvmStatic
    fun isNightModeActivity(activity: Activity): Boolean {
        // Only the activity's local night mode counts, so an AppCompatActivity that relies on the
        // default mode, or any non-AppCompat activity, yields false.
        if (activity is AppCompatActivity) {
            val compatDelegate: AppCompatDelegate = activity.delegate
            if (compatDelegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES) {
                return true
            }
        }
        return false
    }

    /***
     * 初始化
     */
    @JvmStatic
    private fun initThemes(application: Application, themes: Set<ThemeInitializer>) {
        // Registered before the initializers run, so activities created from now on get each theme
        // applied in onActivityCreated.
        application.registerActivityLifecycleCallbacks(ThemeActivityCallbacks(themes))
        XNContextUtils.getContext().let {
            for (theme in themes) {
                theme.apply(it)
                // Each initializer is applied to both contexts, so it runs twice here.
                theme.apply(application)
            }
        }
        applyNightMode()
    }

    /**
     * Get theme color.
     *
     * @param context        context
     * @param colorAttribute theme color attribute. For example [androidx.appcompat.R.attr.colorPrimary]
     *
     */
    @JvmStatic
    fun getThemeColor(
        context: Context, @AttrRes colorAttribute: Int
    ): Int {
        return getThemeColorOrDefault(context, colorAttribute, 0)
    }

    /**
     * Get theme color.
     *
     * @param context        context
     * @param colorAttribute theme color attribute. For example [androidx.appcompat.R.attr.colorPrimary]
     * @param defaultColor   default color
     *
     */
    @JvmStatic
    fun getThemeColorOrDefault(
        context: Context, @AttrRes colorAttribute: Int, defaultColor: Int
    ): Int {
        try {
            // Reads a single attribute, so its value sits at index 0; any throw makes the method
            // return defaultColor, which getThemeColor passes as 0.
            val a = context.theme.obtainStyledAttributes(intArrayOf(colorAttribute))
            val color = a.getColor(0, defaultColor)
            a.recycle()
            return color
        } catch (ignore: Throwable) {
        }
        return defaultColor
    }

    /***
     * 获取调色盘
     */
    @JvmStatic
    fun getThemeColorStateList(
        context: Context, @AttrRes colorAttribute: Int
    ): ColorStateList? {
        try {
            val a = context.theme.obtainStyledAttributes(intArrayOf(colorAttribute))
            // Yields null when the attribute has no color state list or when resolving it throws.
            val list = a.getColorStateList(0)
            a.recycle()
            return list
        } catch (ignore: Throwable) {
        }
        return null
    }

    /***
     * 获取图片资源
     */
    @JvmStatic
    fun getThemeDrawable(
        context: Context, @AttrRes colorAttribute: Int
    ): Drawable? {
        try {
            val a = context.theme.obtainStyledAttributes(intArrayOf(colorAttribute))
            val drawable = a.getDrawable(0)
            a.recycle()
            return drawable
        } catch (ignore: Throwable) {
        }
        return null
    }

    @JvmStatic
    fun addStyleable(context: Context, styleable: Styleable) {
        // Does nothing for non-AppCompat contexts or for delegates of another type, so the
        // styleable is then never registered.
        if (context is AppCompatActivity) {
            val delegate = context.delegate
            if (delegate is WeatherAppCompatDelegate) {
                delegate.addStyleable(styleable)
            }
        }
    }

    @JvmStatic
    fun applyNightMode() {
        val context: Context = XNContextUtils.getContext()
        val resources = context.resources
        val configuration = resources.configuration
        // booleanOrTrue() with no argument yields true, so this branch depends only on
        // isSystemNightMode; it copies the system uiMode and makes AppCompat follow the system.
        if (isSystemNightMode() && booleanOrTrue()) {
            val resources2 = Resources.getSystem()
            configuration.uiMode = resources2.configuration.uiMode
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else if (isDefaultThemeEnabled()) {
            // Clears the night bits and sets night-yes while keeping the other bits, e.g. uiMode
            // 0x11 becomes (0x11 and 0x30.inv()) or 0x20 = 0x21.
            configuration.uiMode =
                (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            // Same masking with night-no, e.g. 0x21 becomes 0x11.
            configuration.uiMode =
                (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    private fun isSystemNightMode(): Boolean {
        return false
    }

    private fun isDefaultThemeEnabled(): Boolean {
        return true
    }

    @JvmStatic
    fun booleanOrTrue(isFollow: Boolean? = true): Boolean {
        // Both null and the default give true; only an explicit false returns false.
        return isFollow ?: true
    }
}
