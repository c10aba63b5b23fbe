/*
 * Integer slide-mode constants that the drawers compare slideMode against.
 */
package indicator.style

/**
 * 指示器滚动效果类型
 */
interface IndicatorSlideMode {
    companion object {
        const val MODE_NONE: Int = 0

        const val MODE_SCROLL: Int = 2

        const val MODE_FLY: Int = 4
    }
}
