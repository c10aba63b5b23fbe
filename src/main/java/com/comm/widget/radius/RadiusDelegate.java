package com.comm.widget.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 给 View 画圆角纯色背景：圆角半径、底色，可取半高做两头全圆
 */
public class RadiusDelegate {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final View mView;
    private final GradientDrawable mBackground = new GradientDrawable();
    private float mRadius;
    private boolean mRadiusHalfHeight;
    private boolean mWidthHeightEqual;

    public RadiusDelegate(View view, Context context, AttributeSet attrs) {
        mView = view;
        if (attrs != null) {
            mRadiusHalfHeight = attrs.getAttributeBooleanValue(APP_NS, "radiusHalfHeight", false);
            mWidthHeightEqual = attrs.getAttributeBooleanValue(APP_NS, "widthHeightEqual", false);
        }
    }

    public boolean isRadiusHalfHeight() {
        return mRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return mWidthHeightEqual;
    }

    public void setRadius(int radius) {
        mRadius = radius;
        updateBackground();
    }

    public void setBackgroundColor(int color) {
        mBackground.setColor(color);
        updateBackground();
    }

    public void updateBackground() {
        mBackground.setCornerRadius(mRadius);
        mView.setBackground(mBackground);
    }
}
