package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An icon with a short text on the right of the weather page (air quality, typhoon, warnings).
 */
public class CommRightView extends LinearLayout {
    public ImageView mIconIv;
    public TextView mDescTv;

    public CommRightView(Context context) {
        this(context, null);
    }

    public CommRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mIconIv = new ImageView(context);
        mDescTv = new TextView(context);
        mDescTv.setTextColor(0xFFFFFFFF);
        mDescTv.setSingleLine();
        addView(mIconIv);
        addView(mDescTv);
    }

    public void setIcon(int resId) {
        mIconIv.setImageResource(resId);
    }

    public void setDesc(String desc) {
        mDescTv.setText(desc);
    }

    /** The background drawable; 0 for none. */
    public void setBackgroud(int resId) {
        setBackgroundResource(resId);
    }
}
