/*
 * Builds a dialog with one large image, a title, a description, a positive and a negative button,
 * and an optional tips line, and fills all of them from a DialogConfig in the constructor. The
 * constructor wires the button listeners first, then applies colors and backgrounds, then sets
 * text and image, so every setter works on views of the layout that getLayoutId names. Button
 * clicks are forwarded to the inherited dialogCallback, and the public setters can replace the
 * texts later.
 */
package com.comm.regular.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.regular.R;
import com.comm.regular.RegularDialog;
import com.comm.regular.ResourceHelper;
import com.comm.regular.utils.ViewStyleUtils;
import app.record.DialogConfig;

public class ImageBigDialog extends RegularDialog {

    /**
     * A null config leaves the views as inflated, apart from the listeners and the decoration of
     * the positive button.
     */
    public ImageBigDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        bindListeners();
        ViewStyleUtils.decorate(findViewById(R.id.tv_regular_positive));
        if (config != null) {
            // Color.TRANSPARENT is 0, the int default, so a color left unset in the config is
            // skipped. By the same check, a fully transparent color can never be applied on
            // purpose.
            if (config.positiveTextColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_positive, config.positiveTextColor);
            }
            if (config.negativeTextColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_negative, config.negativeTextColor);
            }
            //标题颜色
            if (config.titleColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_title, config.titleColor);
            }
            //描述颜色
            if (config.describeColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_describe, config.describeColor);
            }
            //描述布局背景
            if (config.containerBackground != Color.TRANSPARENT) {
                setViewBackground(R.id.llyt_regular_container, config.containerBackground);
            }
            //根布局背景
            applyRootViewBackground(config);
            setImageRes(config.imageRes);
            setTitleText(config.title);
            // permissionLabels goes straight through as the varargs array, even when it is null.
            setDescribeText(config.content, config.describeColor, config.permissionLabels);
            setNegativeText(config.negativeText);
            setPositiveText(config.positiveText);
            // Tips are shown only when showTips is set, and their color comes from ResourceHelper
            // rather than the config. Otherwise the tips view is set to GONE, so it takes no
            // space.
            if (config.showTips) {
                TextView tv = (TextView) findViewById(R.id.tv_regular_tips);
                tv.setVisibility(View.VISIBLE);
                tv.setTextColor(ResourceHelper.getInstance().getTipsTextColor());
                setViewText(R.id.tv_regular_tips, config.tips);
            } else {
                ((TextView) findViewById(R.id.tv_regular_tips)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_img_big;
    }

    private void bindListeners() {
        // Each click calls the callback only if one is set, then logs. The dialog does nothing
        // else on click here.
        setViewClickListener(R.id.tv_regular_positive, new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(view);
                }
                Log.w("dkk", "click ok");
            }
        });
        setViewClickListener(R.id.tv_regular_negative, new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogCallback != null) {
                    dialogCallback.onCancelClick(view);
                }
                Log.w("dkk", "click cancel");
            }
        });
    }


    public void setTitleText(String title) {
        setViewText(R.id.tv_regular_title, title);
    }

    /**
     * Writes the plain text first, then hands the same view id, color and labels to
     * setTextEndDrawable, so the drawable step comes after the text is in place.
     */
    public void setDescribeText(String text, int endDrawableColor, String... args) {
        int viewId = R.id.tv_regular_describe;
        setViewText(viewId, text);
        setTextEndDrawable(viewId, endDrawableColor, args);
    }

    public void setImageRes(int res) {
        setImageResourceById(R.id.iv_regular_image, res);
    }

    public void setNegativeText(String text) {
        setViewText(R.id.tv_regular_negative, text);
    }

    public void setPositiveText(String text) {
        setViewText(R.id.tv_regular_positive, text);
    }
}
