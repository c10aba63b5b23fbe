package com.comm.libary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width: width times the height ratio, or the drawable's
 * own aspect when fitting the drawable size is on.
 */
public class RatioImageView extends AppCompatImageView {
    private float heightRatio;
    private boolean fitDrawableSizeRatio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    public void setIsFitDrawableSizeRatio(boolean fit) {
        this.fitDrawableSizeRatio = fit;
        requestLayout();
    }

    /** The width always stays the view's own; only the height can follow the drawable's aspect. */
    public void setIsFitDrawableSizeRatio(boolean widthFit, boolean heightFit) {
        setIsFitDrawableSizeRatio(heightFit);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float ratio = heightRatio;
        Drawable drawable = getDrawable();
        if (fitDrawableSizeRatio && drawable != null && drawable.getIntrinsicWidth() > 0) {
            ratio = (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }
        if (ratio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * ratio));
        }
    }
}
