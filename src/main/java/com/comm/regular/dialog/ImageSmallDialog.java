/*
 * Builds a dialog with a title, a description, two buttons and a row of up to three small
 * captioned images, all filled from a DialogConfig in the constructor. The constructor binds
 * listeners, styles the positive button, applies colors and backgrounds, and then passes
 * config.records to bindImages. bindImages shows one layout slot per record and hides the rest.
 * Clicks on the two buttons are forwarded to the inherited dialogCallback.
 */
package com.comm.regular.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.comm.regular.R;
import com.comm.regular.RegularDialog;
import com.comm.regular.utils.ViewStyleUtils;
import app.record.DialogConfig;
import app.record.SimpleRecord;

import java.util.List;

public class ImageSmallDialog extends RegularDialog {

    /**
     * A null config skips all binding, so only the listeners and the positive button decoration
     * are applied.
     */
    public ImageSmallDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        bindListeners();
        ViewStyleUtils.decorate(findViewById(R.id.tv_regular_positive));
        if (config != null) {
            // A value of Color.TRANSPARENT (0, the int default) means unset, so that text keeps
            // its layout color.
            if (config.positiveTextColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_positive, config.positiveTextColor);
            }
            //描述颜色
            if (config.describeColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_describe, config.describeColor);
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
            // The image row background is separate from the container background and follows the
            // same rule that 0 means unset.
            if (config.imageContentBackground != Color.TRANSPARENT) {
                setViewBackground(R.id.lay_regular_image_content, config.imageContentBackground);
            }
            bindImages(config.records);
            setTitleText(config.title);
            // The description is written only when permissionLabels is non-null. Otherwise the
            // describe view keeps the text the layout defines, and config.content is not used at
            // all.
            if (config.permissionLabels != null) {
                setDescribeText(config.content, config.describeColor, config.permissionLabels);
            }
            setNegativeText(config.negativeText);
            setPositiveText(config.positiveText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_img_small;
    }

    private void bindListeners() {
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

    public void setDescribeText(String text, int endDrawableColor, String... args) {
        int viewId = R.id.tv_regular_describe;
        setViewText(viewId, text);
        setTextEndDrawable(viewId, endDrawableColor, args);
    }

    public void setNegativeText(String text) {
        setViewText(R.id.tv_regular_negative, text);
    }

    public void setPositiveText(String text) {
        setViewText(R.id.tv_regular_positive, text);
    }

    /**
     * 绑定提示图片-目前支持三张
     *
     */
    public void bindImages(List<SimpleRecord> imagies) {
        // A null list returns before any slot is touched, so all three keep the visibility the
        // layout gives them. An empty list instead hides all three.
        if (imagies == null) {
            return;
        }
        // Slot n is shown when size is greater than n-1. For example, a list of 2 shows slots one
        // and two and hides slot three, and any records after the third are ignored.
        int size = imagies.size();
        View view1 = findViewById(R.id.lay_regular_image_one);
        if (size > 0) {
            view1.setVisibility(View.VISIBLE);
            setViewText(R.id.tv_regular_image_one, imagies.get(0).text);
            // textColorRes goes to setViewTextColor without the transparent check that the config
            // colors get, so a record value of 0 is still applied.
            setViewTextColor(R.id.tv_regular_image_one, imagies.get(0).textColorRes);
            setImageResourceById(R.id.iv_regular_image_one, imagies.get(0).imageRes);
        } else {
            view1.setVisibility(View.GONE);
        }
        if (size > 1) {
            findViewById(R.id.lay_regular_image_two).setVisibility(View.VISIBLE);
            setViewText(R.id.tv_regular_image_two, imagies.get(1).text);
            setViewTextColor(R.id.tv_regular_image_two, imagies.get(1).textColorRes);
            setImageResourceById(R.id.iv_regular_image_two, imagies.get(1).imageRes);
        } else {
            findViewById(R.id.lay_regular_image_two).setVisibility(View.GONE);
        }
        if (size > 2) {
            findViewById(R.id.lay_regular_image_three).setVisibility(View.VISIBLE);
            setViewText(R.id.tv_regular_image_three, imagies.get(2).text);
            setViewTextColor(R.id.tv_regular_image_three, imagies.get(2).textColorRes);
            setImageResourceById(R.id.iv_regular_image_three, imagies.get(2).imageRes);
        } else {
            findViewById(R.id.lay_regular_image_three).setVisibility(View.GONE);
        }
    }
}
