/*
 * Builds the dialog that announces updated privacy protocol terms, formatting the description with
 * the app name and version from ResourceHelper. bindData applies colors and backgrounds, builds
 * and sets the texts, and then decorates the positive button. bindListeners follows and forwards
 * button clicks and description link clicks to the inherited dialogCallback.
 */
package com.comm.regular.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.permission.callback.ActionCallback;
import com.comm.regular.R;
import com.comm.regular.RegularDialog;
import com.comm.regular.ResourceHelper;
import com.comm.regular.utils.TextLinkUtils;
import com.comm.regular.utils.ViewStyleUtils;
import app.record.DialogConfig;

/**
 * 概要：更新隐私协议
 */
public class UpdateProtocolDialog extends RegularDialog {
    /**
     * bindData runs first so that the describe view holds its final text before setLinkClick is
     * attached to it.
     */
    public UpdateProtocolDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        bindData(config);
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_update_protocol;
    }

    private void bindData(DialogConfig config) {
        // The app name and version are read even when config is null, although only the config
        // branch uses them.
        String name = ResourceHelper.getInstance().getAppName();
        String version = ResourceHelper.getInstance().getVersionName();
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
            String key = config.content;
            String content;
            // A null or empty config.content falls back to the bundled
            // regular_protocal_update_content string. Either way, the template gets the name first
            // and the version second, for example "%1$s updated to %2$s".
            content = String.format(TextUtils.isEmpty(key) ? ResourceHelper.getInstance().getString(R.string.regular_protocal_update_content)
                    : key, name, version);
            int vId = R.id.tv_regular_describe;
            setViewText(vId, content);
            // End drawables are added only when labels exist. Otherwise the description stays
            // plain text.
            if (config.permissionLabels != null) {
                setTextEndDrawable(vId, config.describeColor, config.permissionLabels);
            }
            setViewText(R.id.tv_regular_positive, config.positiveText);
            setViewText(R.id.tv_regular_negative, config.negativeText);
            // Unlike the description, the title is set exactly as given, without formatting.
            setViewText(R.id.tv_regular_title, config.title);
        }
        // This runs outside the null check, so the positive button is decorated even when there is
        // no config.
        ViewStyleUtils.decorate(findViewById(R.id.tv_regular_positive));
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
        // A left link click maps to dialogCallback.onShow and a right one to onDismiss, each only
        // when a callback is set.
        TextLinkUtils.setLinkClick((TextView) findViewById(R.id.tv_regular_describe), new ActionCallback() {
            @Override
            public void onLeftClick() {
                if (dialogCallback != null) {
                    dialogCallback.onShow();
                }

            }

            @Override
            public void onRightClick() {
                if (dialogCallback != null) {
                    dialogCallback.onDismiss();
                }
            }
        });
    }

    /**
     * These public setters replace the button text after construction.
     */
    public void setNegativeText(String text) {
        setViewText(R.id.tv_regular_negative, text);
    }

    public void setPositiveText(String text) {
        setViewText(R.id.tv_regular_positive, text);
    }
}
