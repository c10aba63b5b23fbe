/*
 * Integer constants naming indicator styles as plain Int values.
 */
package indicator.style

/**
 * 指示器的风格
 */
class IndicatorStyle {
    companion object {
        const val DEFAULT: Int = 0

        const val WORM: Int = 3

        const val SCALE: Int = 1
    }

}
