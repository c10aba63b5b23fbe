package com.comm.regular.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 多段文字拼在一个 TextView 里，可带首尾小图标
 */
public class TextViewUtils {

    public static void setTexts(TextView view, String... texts) {
        view.setText(TextUtils.join("", texts));
    }

    public static void setTextWithDrawable(TextView view, int startRes, int endRes, String... texts) {
        setTexts(view, texts);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(startRes, 0, endRes, 0);
    }
}
