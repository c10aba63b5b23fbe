package com.comm.regular.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 在 TextView 已有的文字里标出几段文字（加粗），可带首尾小图标
 */
public class TextViewUtils {

    /** Marks each of the texts where it stands in the view's own text; null texts mark nothing. */
    public static void setTexts(TextView view, String... texts) {
        CharSequence shown = view.getText();
        if (texts == null || TextUtils.isEmpty(shown)) {
            return;
        }
        SpannableString marked = new SpannableString(shown);
        for (String text : texts) {
            int at = TextUtils.isEmpty(text) ? -1 : shown.toString().indexOf(text);
            if (at >= 0) {
                marked.setSpan(new StyleSpan(Typeface.BOLD), at, at + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(marked);
    }

    public static void setTextWithDrawable(TextView view, int startRes, int endRes, String... texts) {
        setTexts(view, texts);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(startRes, 0, endRes, 0);
    }
}
