package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.util.Calendar;

/**
 * The sun's path of the day: a dashed half circle from sunrise (left) to sunset (right) with the
 * sun at the current time, and the two times under the ends. Times are "HH:mm".
 */
public class SunRiseSetView extends View {
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private SunRiseSet mSunRiseSet;

    public SunRiseSetView(Context context) {
        this(context, null);
    }

    public SunRiseSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(density);
        mArcPaint.setColor(Color.parseColor("#80FFFFFF"));
        mArcPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        mSunPaint.setColor(Color.parseColor("#FFC83D"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSunRiseSet(SunRiseSet sunRiseSet) {
        mSunRiseSet = sunRiseSet;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSunRiseSet == null) {
            return;
        }
        float textHeight = mTextPaint.getTextSize() * 1.5f;
        float radius = Math.min(getWidth() / 2f, getHeight() - textHeight) - mSunPaint.getStrokeWidth() - 8;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() - textHeight;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mArcRect, 180, 180, false, mArcPaint);

        int rise = minutes(mSunRiseSet.getSunrise());
        int set = minutes(mSunRiseSet.getSunset());
        if (rise >= 0 && set > rise) {
            Calendar now = Calendar.getInstance();
            int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            float fraction = Math.max(0f, Math.min(1f, (current - rise) / (float) (set - rise)));
            double angle = Math.PI * (1 - fraction);
            float sunX = cx + (float) (radius * Math.cos(angle));
            float sunY = cy - (float) (radius * Math.sin(angle));
            canvas.drawCircle(sunX, sunY, 6 * getResources().getDisplayMetrics().density, mSunPaint);
        }
        float textY = getHeight() - mTextPaint.getTextSize() * 0.3f;
        canvas.drawText(valueOrEmpty(mSunRiseSet.getSunrise()), cx - radius, textY, mTextPaint);
        canvas.drawText(valueOrEmpty(mSunRiseSet.getSunset()), cx + radius, textY, mTextPaint);
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    private static int minutes(String time) {
        if (time == null || !time.contains(":")) {
            return -1;
        }
        try {
            String[] parts = time.trim().split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (Exception e) {
            return -1;
        }
    }
}
