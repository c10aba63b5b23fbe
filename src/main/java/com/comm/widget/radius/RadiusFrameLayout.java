/*
 * A FrameLayout that hands its rounded background to a RadiusDelegate built from the XML
 * attributes, refreshing it after every layout and optionally forcing a square measured size.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {

    private RadiusDelegate delegate;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A radius of half the height gives fully rounded ends
        if(delegate.isRadiusHalfHeight()) {
            // Integer division rounds down: a view 41 px tall gets a radius of 20.
            delegate.setRadius(getHeight() / 2);
        }else {
            delegate.updateBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure as a square of the larger side once the size is known
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            // An 80 by 120 view is measured as exactly 120 by 120; on the first pass width and
            // height are still 0, so the incoming specs are used.
            int maxSize = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * An int overload, not an override of View.setBackground(Drawable); it routes the color to the
     * delegate.
     */
    public void setBackground(int color) {
        delegate.setBackgroundColor(color);
    }
}
