package com.comm.regular.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.comm.regular.ResourceHelper;

/**
 * 弹框按钮的样式：主题色圆角底、白字；首尾小图标
 */
public class ViewStyleUtils {

    public static void decorate(View view) {
        if (view == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(ResourceHelper.getInstance().getThemeColor());
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 22);
        view.setBackground(background);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.WHITE);
        }
    }

    public static void setIcons(View view, int startRes, int endRes) {
        if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(startRes, 0, endRes, 0);
        }
    }
}
