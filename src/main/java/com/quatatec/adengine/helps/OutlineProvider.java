/*
 * Supplies a rounded-rectangle outline so that a view clipped to it gets rounded corners on all
 * sides, on the top only, or on the bottom only.
 */
package com.quatatec.adengine.helps;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

/**
 * @desc: 圆角辅助工具类
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class OutlineProvider extends ViewOutlineProvider {
    /**
     * Corner radius in pixels. It is stored as a float, but the constructor accepts only whole
     * values.
     */
    public float mRadius = 0;

    public int radiusType = 0;

    public final static int ALL_RADIUS = 0;
    public final static int TOP_RADIUS = 1;
    public final static int BOTTOM_RADIUS = 2;

    public OutlineProvider(int radius, int radiusType) {
        this.mRadius = radius;
        this.radiusType = radiusType;
    }

    @Override
    public void getOutline(View view, Outline outline) {

        //获取View的区域
        Rect rect = new Rect();
        // The bounds come from the view's own size, so a partly clipped view keeps its full
        // outline.
        rect.set(0, 0, view.getWidth(), view.getHeight());

        int top = 0;
        int right = rect.right - rect.left - 0;
        int bottom = rect.bottom - rect.top - 0;

        // TOP_RADIUS extends the rectangle mRadius pixels below the view, so the lower corners
        // fall outside the view and are clipped square. BOTTOM_RADIUS extends it the same distance
        // above the view. For example, a 100x50 view with radius 10 and TOP_RADIUS gives the
        // rectangle (0, 0, 100, 60). Any other type keeps the full-size rectangle, as ALL_RADIUS
        // does.
        switch (radiusType) {
            case ALL_RADIUS:
                top = 0;
                bottom = rect.bottom - rect.top - 0;
                break;
            case TOP_RADIUS:
                top = 0;
                bottom = rect.bottom - rect.top + (int) mRadius;
                break;
            case BOTTOM_RADIUS:
                top = -(int) mRadius;
                bottom = rect.bottom - rect.top - 0;
                break;
        }
        Rect selfRect = new Rect(0, top, right, bottom);
        //设置ViewOutline的形状为圆角矩形
        outline.setRoundRect(selfRect, mRadius);
    }
}
