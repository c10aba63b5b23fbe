package com.comm.regular.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.regular.ResourceHelper;

import app.permission.callback.ActionCallback;

/**
 * 协议文字里的两个《…》变成可点的链接：第一个回调 onLeftClick，第二个回调 onRightClick
 */
public class TextLinkUtils {

    public static void setLinkClick(TextView view, final ActionCallback callback) {
        String text = view.getText().toString();
        SpannableString span = new SpannableString(text);
        int start = text.indexOf('《');
        for (int i = 0; i < 2 && start >= 0; i++) {
            int end = text.indexOf('》', start);
            if (end < 0) {
                break;
            }
            final boolean left = i == 0;
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (callback == null) {
                        return;
                    }
                    if (left) {
                        callback.onLeftClick();
                    } else {
                        callback.onRightClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ResourceHelper.getInstance().getThemeColor());
                    ds.setUnderlineText(false);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf('《', end);
        }
        view.setText(span);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
