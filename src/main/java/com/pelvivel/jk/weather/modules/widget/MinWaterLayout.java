package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar chart of the rain of the next two hours: one bar per value of setData (precipitation x 100),
 * scaled to the largest value. Snow (setUI with a weather type containing "SNOW" or "雪") is drawn
 * in a paler colour than rain.
 */
public class MinWaterLayout extends View {
    private static final int COLOR_RAIN = Color.parseColor("#3097FD");
    private static final int COLOR_SNOW = Color.parseColor("#9CCBFF");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mData = new int[0];

    public MinWaterLayout(Context context) {
        this(context, null);
    }

    public MinWaterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(COLOR_RAIN);
    }

    public void setData(int[] data) {
        mData = data == null ? new int[0] : data.clone();
        invalidate();
    }

    public void setUI(String weatherType) {
        boolean snow = weatherType != null && (weatherType.toUpperCase().contains("SNOW") || weatherType.contains("雪"));
        mPaint.setColor(snow ? COLOR_SNOW : COLOR_RAIN);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.length == 0) {
            return;
        }
        int max = 0;
        for (int value : mData) {
            max = Math.max(max, value);
        }
        if (max <= 0) {
            return;
        }
        float barWidth = (float) getWidth() / mData.length;
        float height = getHeight();
        for (int i = 0; i < mData.length; i++) {
            float top = height - height * mData[i] / max;
            canvas.drawRect(i * barWidth, top, (i + 1) * barWidth - 1, height, mPaint);
        }
    }
}
