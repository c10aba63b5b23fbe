/*
 * Paints a row of page-indicator bars onto a Canvas from mIndicatorOptions, picking a layout from
 * slideMode and the inherited isWidthEquals flag. Each bar is drawn the same way: set
 * mPaint.color, write the bounds into the shared rect, then call drawShape, so rect must be set
 * before every drawShape call. Here drawShape only reaches the empty drawDecoration hook;
 * subclasses override it to paint rect. Fewer than two pages draws nothing.
 */
package indicator.draw

import android.graphics.Canvas
import android.graphics.RectF
import indicator.IndicatorOptions
import indicator.style.IndicatorSlideMode
import indicator.utils.IndicatorUtils

/**
 * 矩形指示器的绘制
 */
open class RectIndicatorDrawer(indicatorOptions: IndicatorOptions) :
    BaseIndicatorDrawer(indicatorOptions) {
    // 就是就是一个RectF，主要用于drawShape的参数
    var rect = RectF()

    /**
     * With equal widths and a sliding mode, every bar is first painted as unselected background
     * and the mode's moving bar goes on top; otherwise fly mode lays out each position separately
     * and any other mode draws a static row.
     */
    override fun draw(canvas: Canvas) {
        val count = mIndicatorOptions.pageSize
        if (count <= 1) {
            return
        }
        if (isWidthEquals && mIndicatorOptions.slideMode != IndicatorSlideMode.MODE_NONE) {
            drawBackgroundPages(canvas, count)
            drawByMode(canvas)
        } else {
            if (mIndicatorOptions.slideMode == IndicatorSlideMode.MODE_FLY) {
                for (position in 0 until count) {
                    drawPage(canvas, position)
                }
            } else {
                drawAllPages(canvas, count)
            }
        }

    }

    /**
     * Each bar starts after the previous bar's width plus sliderGap. Example: normal 10, checked
     * 20, gap 5, current 1 gives bars at 0–10, 15–35 and 40–50.
     */
    private fun drawAllPages(canvas: Canvas, count: Int) {
        var offset = 0f
        for (position in 0 until count) {
            val width = if (position == mIndicatorOptions.currentPosition) checkedSliderWidth else normalSliderWidth
            // 当前画选中的颜色，否则画未选中的颜色
            mPaint.color = if (position == mIndicatorOptions.currentPosition) mIndicatorOptions.checkedSliderColor else mIndicatorOptions.normalSliderColor
            rect.set(offset, 0f, offset + width, mIndicatorOptions.sliderHeight)
            drawShape(canvas, mIndicatorOptions.sliderHeight, mIndicatorOptions.sliderHeight)
            offset += width + mIndicatorOptions.sliderGap
        }
    }

    /**
     * Only modes 5, MODE_SCROLL and 3 add a checked bar; any other mode leaves just the background
     * bars.
     */
    private fun drawByMode(canvas: Canvas) {
        // 当前选中颜色
        mPaint.color = mIndicatorOptions.checkedSliderColor
        when (mIndicatorOptions.slideMode) {
            5 -> drawTransitionPage(canvas)
            IndicatorSlideMode.MODE_SCROLL -> drawMovingRect(canvas)
            3 -> drawJoinedRect(canvas)
            //其它的不处理
        }
    }

    /**
     * Stretches one bar toward the next slot: in the first half of slideProgress the right edge
     * advances, in the second half the left edge catches up.
     */
    private fun drawJoinedRect(canvas: Canvas) {
        val height = mIndicatorOptions.sliderHeight
        val slideOffset = mIndicatorOptions.slideProgress
        val currentPosition = mIndicatorOptions.currentPosition

        val pageWidth = mIndicatorOptions.sliderGap + mIndicatorOptions.sliderWidth
        val left =
            IndicatorUtils.calculate(mIndicatorOptions, checkedSliderWidth, currentPosition)
        // 得出不为负值的左偏移量
        val leftAddOffset = ((slideOffset - 0.5f) * pageWidth * 2).let {
            if (it < 0) 0f else it
        }
        // 左偏移量加上应该拉伸的宽度，得出右偏移量
        val rightAddOffset = (left + (pageWidth * (slideOffset * 2)).coerceAtMost(pageWidth))

        // Both edges are widened by half of sliderWidth, so at rest the bar is centred on left.
        val newLeft = left + leftAddOffset - (mIndicatorOptions.sliderWidth) / 2
        val newRight = rightAddOffset + mIndicatorOptions.sliderWidth / 2

        rect.set(newLeft, 0f, newRight, height)
        drawShape(canvas, height, height)
    }

    /**
     * The current slot gets fraction offset and the next slot 1 - offset with the same two colors,
     * so their blends mirror each other.
     */
    private fun drawTransitionPage(canvas: Canvas) {
        val position = mIndicatorOptions.currentPosition
        val offset = mIndicatorOptions.slideProgress
        // 总位移
        val left = position * normalSliderWidth + position * mIndicatorOptions.sliderGap
        // From progress 0.99 on the current slot is skipped, leaving only the next slot.
        if (offset < 0.99) {
            // 选中项的未选中颜色
            mPaint.color = argbEvaluator?.evaluate(offset, mIndicatorOptions.checkedSliderColor, mIndicatorOptions.normalSliderColor) as Int

            rect.set(left, 0f, left + normalSliderWidth, mIndicatorOptions.sliderHeight)
            drawShape(canvas, mIndicatorOptions.sliderHeight, mIndicatorOptions.sliderHeight)
        }
        // 往右偏移的距离 = 画点的位移 +1个宽度 + 1个间距
        var rightOffset = left + mIndicatorOptions.sliderGap + mIndicatorOptions.sliderWidth
        // From the last page the next slot wraps to the first position at x 0.
        if (position == mIndicatorOptions.pageSize - 1) { //如果position是最后一位
            rightOffset = 0f //第一位向右偏移的位移是0
        }
        mPaint.color = argbEvaluator?.evaluate(1 - offset, mIndicatorOptions.checkedSliderColor, mIndicatorOptions.normalSliderColor) as Int
        rect.set(rightOffset, 0f, rightOffset + normalSliderWidth, mIndicatorOptions.sliderHeight)
        drawShape(canvas, mIndicatorOptions.sliderHeight, mIndicatorOptions.sliderHeight)
    }

    private fun drawMovingRect(canvas: Canvas) {
        val position = mIndicatorOptions.currentPosition
        val offset = mIndicatorOptions.slideProgress
        val height = mIndicatorOptions.sliderHeight

        // 确定矩形的起始位置（考虑间距）
        val left = position * checkedSliderWidth + position * mIndicatorOptions.sliderGap + (checkedSliderWidth + mIndicatorOptions.sliderGap) * offset
        rect.set(left, 0f, left + checkedSliderWidth, height)
        drawShape(canvas, height, height)
    }

    /**
     * Slots are spaced by checked width plus gap, and each normal-width bar is shifted right by
     * the width difference. Example: checked 20, normal 10, gap 5, i 2 gives 60–70. Must run
     * before drawByMode so the moving bar lands on top.
     */
    private fun drawBackgroundPages(canvas: Canvas, count: Int) {
        for (i in 0 until count) {
            mPaint.color = mIndicatorOptions.normalSliderColor
            val left = i * checkedSliderWidth + i * mIndicatorOptions.sliderGap + (checkedSliderWidth - normalSliderWidth)
            rect.set(left, 0f, left + normalSliderWidth, mIndicatorOptions.sliderHeight)
            drawShape(canvas, mIndicatorOptions.sliderHeight, mIndicatorOptions.sliderHeight)
        }
    }


    /**
     * Fly mode: the current bar shrinks from sliderCheckedWidth toward sliderWidth while the next
     * bar grows by the same amount, so the bars after them keep fixed places.
     */
    private fun drawPage(canvas: Canvas, position: Int) {
        val selectedColor = mIndicatorOptions.checkedSliderColor
        val unselectedColor = mIndicatorOptions.normalSliderColor
        val radiusX = mIndicatorOptions.sliderHeight
        val radiusY = mIndicatorOptions.sliderHeight

        val padding = mIndicatorOptions.sliderGap

        var currentSelectedPosition = mIndicatorOptions.currentPosition
        // 未展开时点的宽度
        val interactiveWidth = mIndicatorOptions.sliderWidth
        // 完全展开时点的宽度
        val totalWidth = mIndicatorOptions.sliderCheckedWidth
        if (position < currentSelectedPosition) {
            mPaint.color = unselectedColor
            var rectLeft = position * mIndicatorOptions.sliderWidth + position * padding
            // When the last page is current, the first bar regrows at x 0, so earlier bars slide
            // right by the width the last bar gives up.
            if (currentSelectedPosition == mIndicatorOptions.pageSize - 1) {
                // 选中最后一个点时，之前的点随滑动进度右移
                val offset = (totalWidth - interactiveWidth) * mIndicatorOptions.slideProgress
                rectLeft += offset
            }
            val rectRight = rectLeft + interactiveWidth
            rect.set(rectLeft, 0f, rectRight, radiusY)
            drawShape(canvas, radiusX, radiusY)
        } else if (position == currentSelectedPosition) {
            mPaint.color = selectedColor
            val offset = mIndicatorOptions.slideProgress
            if (currentSelectedPosition == mIndicatorOptions.pageSize - 1) {
                // 最后一个点随滑动进度从左侧收缩
                mPaint.color = argbEvaluator?.evaluate(offset, selectedColor, unselectedColor) as Int
                val rectRight =
                    (mIndicatorOptions.pageSize - 1) * (padding + interactiveWidth) + totalWidth
                // The right edge stays fixed while the left edge moves right, shrinking the bar
                // from totalWidth to interactiveWidth as offset goes from 0 to 1.
                val rectLeft = rectRight - totalWidth + (totalWidth - interactiveWidth) * offset
                rect.set(rectLeft, 0f, rectRight, radiusY)
                drawShape(canvas, radiusX, radiusY)
            } else {
                if (offset < 1) {
                    mPaint.color = argbEvaluator?.evaluate(offset, selectedColor, unselectedColor) as Int
                    val rectLeft = position * interactiveWidth + position * padding
                    // Example: interactiveWidth 10, totalWidth 20, gap 5, position 1, offset 0.5
                    // gives 15 to 30, width 15.
                    val rectRight = rectLeft + interactiveWidth + (totalWidth - interactiveWidth) * (1 - offset)
                    rect.set(rectLeft, 0f, rectRight, radiusY)
                    drawShape(canvas, radiusX, radiusY)
                }
            }

            if (currentSelectedPosition == mIndicatorOptions.pageSize - 1) {
                if (offset > 0) {
                    // 第一个点随滑动进度展开
                    mPaint.color = argbEvaluator?.evaluate(1 - offset, selectedColor, unselectedColor) as Int
                    val rectLeft = 0F
                    val rectRight =
                        rectLeft +
                                interactiveWidth +
                                (totalWidth - interactiveWidth) * offset
                    rect.set(rectLeft, 0f, rectRight, radiusY)
                    drawShape(canvas, radiusX, radiusY)
                }
            } else {
                if (offset > 0) {
                    // 下一个点随滑动进度向左展开
                    mPaint.color = argbEvaluator?.evaluate(1 - offset, selectedColor, unselectedColor) as Int
                    val rectRight =
                        position * interactiveWidth + position * padding +
                                interactiveWidth +
                                (padding + totalWidth)
                    // The right edge is fixed at the end of the next slot. In the example above
                    // this spans 35 to 50, so the two widths always add up to 30.
                    val rectLeft = rectRight - interactiveWidth - (totalWidth - interactiveWidth) * offset

                    rect.set(rectLeft, 0f, rectRight, radiusY)
                    drawShape(canvas, radiusX, radiusY)
                }
            }
        } else if (currentSelectedPosition + 1 != position || mIndicatorOptions.slideProgress == 0F) {
            // 选中点之后的点，位置要加上选中点展开多出的宽度
            val left =
                position * normalSliderWidth + position * padding + (totalWidth - normalSliderWidth)
            val right = left + normalSliderWidth
            mPaint.color = unselectedColor
            rect.set(left, 0f, right, radiusY)
            drawShape(canvas, radiusX, radiusY)
        }
    }

    /**
     * Every caller passes sliderHeight as both radii; the base version paints nothing itself.
     */
    open fun drawShape(canvas: Canvas, radiusX: Float, radiusY: Float) {
        drawDecoration(canvas)
    }

    open fun drawDecoration(canvas: Canvas) {
    }
}
