/*
 * Paints each bar as a rounded rectangle; this override replaces the base drawShape, so
 * drawDecoration is not called.
 */
package indicator.draw

import android.graphics.Canvas
import indicator.IndicatorOptions

/**
 * 圆角矩形
 */
class RoundRectIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    RectIndicatorDrawer(indicatorOptions) {
    override fun drawShape(canvas: Canvas, radiusX: Float, radiusY: Float) {
        canvas.drawRoundRect(rect, radiusX, radiusY, mPaint)
    }
}
