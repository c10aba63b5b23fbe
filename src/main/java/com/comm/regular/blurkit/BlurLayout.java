package com.comm.regular.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * 弹框后面的毛玻璃：把宿主窗口画下来、缩小再放大得到模糊图作背景
 */
public class BlurLayout extends FrameLayout {
    private static final int DOWN_SCALE = 12;
    private Window mWindow;

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWindow(Window window) {
        mWindow = window;
    }

    public void startBlur() {
        if (mWindow == null) {
            return;
        }
        View decor = mWindow.getDecorView();
        int width = decor.getWidth() / DOWN_SCALE;
        int height = decor.getHeight() / DOWN_SCALE;
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(small);
        canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
        decor.draw(canvas);
        setBackground(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(small, width * DOWN_SCALE, height * DOWN_SCALE, true)));
    }

    public void pauseBlur() {
        setBackground(null);
    }
}
