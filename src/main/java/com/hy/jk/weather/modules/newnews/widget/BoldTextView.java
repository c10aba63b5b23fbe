/*
 * Text view that, while its bold mode is on, switches its typeface after each draw by selection
 * state: bold default when selected, normal sans-serif otherwise.
 */
package com.hy.jk.weather.modules.newnews.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {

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


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The typeface is set after super.onDraw has painted, so a change in selection shows up on
        // the following draw.
        initSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Turning this off leaves whatever typeface the view last had; it does not reset it.
     */
    public void setDefaultTextBold(boolean isBold) {
        this.isBold = isBold;
    }

    /**
     * Does nothing when isBold is false.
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
}
