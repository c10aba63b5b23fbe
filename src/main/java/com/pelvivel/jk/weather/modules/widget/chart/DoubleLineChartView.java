package com.pelvivel.jk.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The day (high) and night (low) temperature curves across the daily forecast columns, between
 * their day and night texts: one point per column, days before today drawn faded.
 */
public class DoubleLineChartView extends View {
    private int[] tempDay = new int[0];
    private int[] tempNight = new int[0];
    private int today;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleLineChartView(Context context) {
        this(context, null);
    }

    public DoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setTempDay(int[] tempDay) {
        this.tempDay = tempDay == null ? new int[0] : tempDay;
    }

    public void setTempNight(int[] tempNight) {
        this.tempNight = tempNight == null ? new int[0] : tempNight;
    }

    public void setToday(int today) {
        this.today = today;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.min(tempDay.length, tempNight.length);
        if (count == 0) {
            return;
        }
        int highest = Integer.MIN_VALUE;
        int lowest = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            highest = Math.max(highest, Math.max(tempDay[i], tempNight[i]));
            lowest = Math.min(lowest, Math.min(tempDay[i], tempNight[i]));
        }
        drawLine(canvas, tempDay, count, highest, lowest, 0xFFFFB13D);
        drawLine(canvas, tempNight, count, highest, lowest, 0xFF5CB6FF);
    }

    private void drawLine(Canvas canvas, int[] temps, int count, int highest, int lowest, int color) {
        float column = getWidth() / (float) count;
        float pad = getHeight() * 0.15f;
        float range = Math.max(1, highest - lowest);
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < count; i++) {
            float x = column * i + column / 2;
            float y = pad + (highest - temps[i]) / range * (getHeight() - 2 * pad);
            paint.setColor(color);
            paint.setAlpha(i < today ? 100 : 255);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            canvas.drawCircle(x, y, paint.getStrokeWidth(), paint);
            lastX = x;
            lastY = y;
        }
    }
}
