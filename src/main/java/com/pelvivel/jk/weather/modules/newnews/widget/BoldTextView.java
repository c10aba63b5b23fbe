/*
 * A text view whose weight follows its selected state: bold with the default typeface when
 * selected, and normal sans-serif otherwise. The switch is applied after each draw and can be
 * turned off with setDefaultTextBold.
 */
package com.pelvivel.jk.weather.modules.newnews.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {
    /**
     * Defaults to true. When false, this class never changes the typeface.
     */
    public boolean isBold = true;


    public BoldTextView(Context context) {
        super(context);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 根据选中状态切换粗体
     */
    private void initSize() {
        if (isBold) {
            if (isSelected()) {
                setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the superclass has drawn, so the frame being drawn still uses the previous
        // typeface, and a change shows on a later draw.
        initSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Read on the next draw. Turning it off keeps whichever typeface was last applied.
     */
    public void setDefaultTextBold(boolean isBold) {
        this.isBold = isBold;
    }
}
