package com.pelvivel.jk.weather.modules.widget.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with a rounded solid background, set through getDelegate(). Without an explicit
 * radius the corners are half the view's height.
 */
public class RadiusTextView extends AppCompatTextView {
    private final Delegate mDelegate = new Delegate();

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Delegate getDelegate() {
        return mDelegate;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDelegate.apply();
    }

    public class Delegate {
        private final GradientDrawable mBackground = new GradientDrawable();
        private float mRadius = -1;

        public Delegate setBackgroundColor(int color) {
            mBackground.setColor(color);
            apply();
            return this;
        }

        public Delegate setRadius(float radius) {
            mRadius = radius;
            apply();
            return this;
        }

        void apply() {
            mBackground.setCornerRadius(mRadius >= 0 ? mRadius : getHeight() / 2f);
            setBackground(mBackground);
        }
    }
}
