package com.pelvivel.jk.weather.modules.widget.marqueeview;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelvivel.jk.weather.fission.R;

/**
 * A one-line title (city name, address) that scrolls when it does not fit, with the location
 * mark in front of the located city.
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /** Shows the address; a located city gets the location mark. The animation is started with it. */
    public void setAddressWithAnimation(String address, boolean isLocation, AnimatorSet animatorSet) {
        setText(address);
        setCompoundDrawablesWithIntrinsicBounds(isLocation ? R.mipmap.jk_title_location_selected : 0, 0, 0, 0);
        if (animatorSet != null && !animatorSet.getChildAnimations().isEmpty()) {
            animatorSet.start();
        }
    }

    /** Shows the address of a warning's county, marked when it is the located city. */
    public void setAddressWithMaxLines(String address, boolean isLocation, int lines) {
        setMaxLines(lines);
        setAddressWithAnimation(address, isLocation, null);
    }

    public void setSelectColor(boolean isSelect) {
        setTextColor(ContextCompat.getColor(getContext(), isSelect ? R.color.color_1E9DFF : R.color.white));
    }
}
