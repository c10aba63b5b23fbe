package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a line through it (the original price of a plan).
 */
public class HyphenTextView extends AppCompatTextView {

    public HyphenTextView(Context context) {
        this(context, null);
    }

    public HyphenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
