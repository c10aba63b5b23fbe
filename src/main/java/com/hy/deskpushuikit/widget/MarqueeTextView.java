/*
 * Single-line text view that scrolls its text without end, even without real focus. Its
 * focus-change override skips TextView's own handling, so losing focus does not stop the
 * scrolling.
 */
package com.hy.deskpushuikit.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @Desc 单行滚动的TextView（setFocus:true/onFocusChanged:false）
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    /**
     * Called from both constructors that take attributes; the one-argument constructor reaches it
     * through the two-argument one.
     */
    private void initMarqueeAttrs() {
        setFocusable(true); //设置具有获取焦点的能力
        setFocusableInTouchMode(true); //设置具有在触摸模式下获取焦点的能力

        setSingleLine();//只显示一行
        setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置滚动
        setMarqueeRepeatLimit(-1);//一直滚动下去
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarqueeAttrs();
    }

    /**
     * 重写设置具备焦点的方法
     */
    @Override
    public boolean isFocused() {
        // TextView runs its marquee only while focused, so always reporting focus keeps the text
        // scrolling even when another view holds focus.
        return true;
    }

    /**
     * 重写焦点改变的方法
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
