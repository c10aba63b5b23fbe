package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮选择器：上下滑动选值，快速滑动按速度的方向走一格
 */
public class WheelView extends NumberPicker {

    /**
     * 选中项的分隔线：铺满、包住文字、圆圈
     */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollByVelocity(float velocityY) {
        int next = getValue() - (int) Math.signum(velocityY);
        if (next < getMinValue() || next > getMaxValue()) {
            if (!getWrapSelectorWheel()) {
                return;
            }
            next = next < getMinValue() ? getMaxValue() : getMinValue();
        }
        setValue(next);
    }
}
