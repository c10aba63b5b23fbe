/*
 * Draws seven weekday labels, each centered in an equal slice of the padded width, on top of what
 * the TextView itself draws. The attribute read in the constructor decides whether the row starts
 * at the first label or is rotated by one.
 */
package com.necer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telrolin.library.R;

public class WeekBar extends TextView {


    private TextPaint textPaint;

    public String[] weekdayLabels = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    private int firstDayOfWeek;

    public WeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.jrl_NCalendar);
        // Falls back to 300 when the attribute is unset; only 301 changes the label order in
        // onDraw.
        firstDayOfWeek = typedArray.getInt(R.styleable.jrl_NCalendar_jrl_firstDayOfWeek, 300);
        typedArray.recycle();
        textPaint = getPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int realW = getMeasuredWidth() - paddingRight - paddingLeft;
        int realH = getMeasuredHeight() - paddingTop - paddingBottom;

        for (int i = 0; i < weekdayLabels.length; i++) {
            // With realW 700 and no padding, cell i = 2 spans 200 to 300.
            Rect rect = new Rect(i * realW / weekdayLabels.length + paddingLeft, paddingTop, (i + 1) * realW / weekdayLabels.length + paddingLeft, realH + paddingTop);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;//为基线到字体上边框的距离
            float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
            // top is negative and bottom positive, so the glyphs' midpoint lands on the cell
            // center: centerY 50, top -30, bottom 8 gives baseline 61.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
            String weekName = "";
            // With 301, cell i shows label i + 1 and the last cell wraps to label 0, giving 一
            // through 六 then 日.
            if (firstDayOfWeek == 301) {
                if (i + 1 > weekdayLabels.length - 1) {
                    weekName = weekdayLabels[0];
                } else {
                    weekName = weekdayLabels[i + 1];
                }
            } else {
                weekName = weekdayLabels[i];
            }
            canvas.drawText(weekName, rect.centerX(), baseLineY, textPaint);
        }
    }
}
