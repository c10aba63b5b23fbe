/*
 * Holds a private minimum scale value of 0.75 in a companion object.
 */
package com.hy.jk.weather.modules.widget.viewpager2

/**
 * 页面缩放配置
 */
class PageScaleConfig{
    companion object {
        // 最小缩放比例
        private const val MIN_SCALE = 0.75f
    }

}
