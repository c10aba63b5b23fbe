/*
 * Builds a text-only dialog with a title, a description, two buttons, an optional title icon and
 * an optional tips line. The inherited fullScreen flag chooses between a blurred full-screen
 * layout and the plain one. The constructor first sets the plain title and description, then, when
 * permissionLabels is present, overwrites them with versions that carry drawables or multi-colored
 * segments. Button clicks go to the inherited dialogCallback.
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

public class TextDialog extends RegularDialog {
    /**
     * Stays null unless the config asks for tips.
     */
    private TextView tipsView;

    public TextDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        bindListeners();
        ViewStyleUtils.decorate(findViewById(R.id.tv_regular_positive));
        if (config != null) {
            //确认按钮颜色
            if (config.positiveTextColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_positive, config.positiveTextColor);
            }
            //取消按钮颜色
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
            //设置标题文本带小图标
            setTitleTextWithIcon(config.title, config.showTitleIcon);
            // The plain texts are set first. The labelled variants below rewrite the same views,
            // so they win whenever permissionLabels is non-null.
            setDescribeText(config.content);
            setNegativeText(config.negativeText);
            setPositiveText(config.positiveText);
            //设置标题文本
            if (config.permissionLabels != null) {
                // When titleWithArgs is set, the title gets start drawables tinted with the theme
                // color from ResourceHelper. Otherwise the labels go to setMultiText as segments
                // of the title.
                if (config.titleWithArgs) {
                    setTitleWithArgs(config.title, ResourceHelper.getInstance().getThemeColor(), config.permissionLabels);
                } else {
                    setTitleWithSegments(config.title, config.permissionLabels);
                }
            }
            //设置描述带小icon和多实体颜色
            if (config.permissionLabels != null) {
                setDescribeWithArgs(config.content, config.describeColor, config.permissionLabels);
            }

            // Icons are put on the negative button only when both resource ids are non-zero. A
            // single id on its own is ignored.
            if (config.startIconRes != 0 && config.endIconRes != 0) {
                ViewStyleUtils.setIcons(findViewById(R.id.tv_regular_negative), config.startIconRes, config.endIconRes);
            }

            // Without showTips, the tips view is left as the layout defines it, because nothing
            // hides it here.
            if (config.showTips) {
                tipsView = (TextView) findViewById(R.id.tv_regular_tips);
                tipsView.setVisibility(View.VISIBLE);
                tipsView.setTextColor(ResourceHelper.getInstance().getTipsTextColor());
                setViewText(R.id.tv_regular_tips, config.tips);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // fullScreen is read from the superclass, so it must already hold its value when the
        // layout id is requested.
        if (fullScreen) {
            return R.layout.regular_dialog_text_blur;
        } else {
            return R.layout.regular_dialog_text;
        }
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

    public void setNegativeText(String text) {
        setViewText(R.id.tv_regular_negative, text);
    }

    public void setDescribeText(String describe) {
        setViewText(R.id.tv_regular_describe, describe);
    }

    public void setDescribeWithArgs(String text, int endDrawableColor, String... args) {
        int viewId = R.id.tv_regular_describe;
        setViewText(viewId, text);
        setTextEndDrawable(viewId, endDrawableColor, args);
    }

    public void setPositiveText(String text) {
        setViewText(R.id.tv_regular_positive, text);
    }

    public void setTitleWithArgs(String text, int color, String... args) {
        int viewId = R.id.tv_regular_title;
        setViewText(viewId, text);
        setTextStartDrawable(viewId, color, args);
    }

    /**
     * The icon is only ever made visible here. Passing false does not hide an icon that is already
     * shown.
     */
    public void setTitleTextWithIcon(String text, boolean showIcon) {
        if (showIcon) {
            findViewById(R.id.iv_regular_title_icon).setVisibility(View.VISIBLE);
        }
        setViewText(R.id.tv_regular_title, text);
    }

    public void setTitleWithSegments(String text, String... segments) {
        int viewId = R.id.tv_regular_title;
        setViewText(viewId, text);
        setMultiText(viewId, segments);
    }

    /**
     * Returns the superclass result unchanged.
     */
    @Override
    public boolean isLifecycleEnabled() {
        return super.isLifecycleEnabled();
    }
}
