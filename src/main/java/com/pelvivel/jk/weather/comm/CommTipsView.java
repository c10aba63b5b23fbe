package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A rounded tag with an icon and a short text (air quality, typhoon, a warning) on the home card.
 */
public class CommTipsView extends CardView {
    public ImageView mIconIv;
    public TextView mDescTv;

    public CommTipsView(Context context) {
        this(context, null);
    }

    public CommTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardElevation(0);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, padding / 2);
        mIconIv = new ImageView(context);
        mDescTv = new TextView(context);
        mDescTv.setTextColor(0xFFFFFFFF);
        mDescTv.setSingleLine();
        mDescTv.setPadding(padding / 2, 0, 0, 0);
        content.addView(mIconIv);
        content.addView(mDescTv);
        addView(content);
    }

    public void setIcon(int resId) {
        mIconIv.setImageResource(resId);
    }

    public void setDesc(String desc) {
        mDescTv.setText(desc);
    }
}
