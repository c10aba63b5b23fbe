/*
 * Each method attaches one span from start to end (end exclusive) on a builder owned by the
 * caller, then sets the whole builder on the TextView. Calling several methods on one builder
 * therefore stacks their styles. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary
 * outside the span.
 */
package com.hy.jk.weather.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class SpanUtils {
    public static void setColorSpan(Context context, SpannableStringBuilder style, int start, int end, TextView tv, int color) {
        // color is a colour resource id, resolved through the context's resources.
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(color));
        style.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(style);
    }

    public static void setBoldSpan(Context context, SpannableStringBuilder style, int start, int end, TextView tv) {
        //加粗
        style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(style);
    }

    public static void setAbsoluteSizeSpan(Context context, SpannableStringBuilder style, int start, int end, TextView tv, int size) {
        // The true flag reads size in dip, so 16 means 16 dp.
        style.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(style);
    }
}
