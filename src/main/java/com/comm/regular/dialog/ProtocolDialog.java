/*
 * Builds the consent dialog for the app's protocol terms, whose title and description are format
 * strings filled with values from ResourceHelper. bindData applies colors and backgrounds, formats
 * and sets the texts, then decorates the positive button. bindListeners runs after it and wires
 * the two buttons and the link clicks inside the description to the inherited dialogCallback.
 */
package com.comm.regular.dialog;

import android.content.Context;
import android.graphics.Color;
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

public class ProtocolDialog extends RegularDialog {
    /**
     * bindData must run before bindListeners so that the describe view already holds the formatted
     * text when setLinkClick receives it.
     */
    public ProtocolDialog(@NonNull Context context, DialogConfig config) {
        super(context, config);
        bindData(config);
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_protocol;
    }

    /**
     * A color equal to Color.TRANSPARENT (0) counts as unset and leaves the layout's color in
     * place.
     */
    private void bindData(DialogConfig config) {
        if (config != null) {
            if (config.positiveTextColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_positive, config.positiveTextColor);
            }
            if (config.negativeTextColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_negative, config.negativeTextColor);
            }
            if (config.titleColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_title, config.titleColor);
            }
            if (config.describeColor != Color.TRANSPARENT) {
                setViewTextColor(R.id.tv_regular_describe, config.describeColor);
            }
            if (config.containerBackground != Color.TRANSPARENT) {
                setViewBackground(R.id.llyt_regular_container, config.containerBackground);
            }
            applyRootViewBackground(config);

            String appName = ResourceHelper.getInstance().getAppName();
            // The arguments are positional: the first and fourth are both the app name, the second
            // is the company name and the third is the channel. For example, a content of "%1$s by
            // %2$s" uses only the first two.
            String[] args = new String[]{
                    appName, ResourceHelper.getInstance().getCompanyName(),
                    ResourceHelper.getInstance().getChannel(), appName
            };
            // config.title and config.content must be non-null format strings. String.format
            // throws NullPointerException on null, and MissingFormatArgumentException when the
            // text asks for more arguments than it is given. Unused arguments are ignored.
            setViewText(R.id.tv_regular_title, String.format(config.title, appName));
            setViewText(R.id.tv_regular_describe, String.format(config.content, args));
            setViewText(R.id.tv_regular_positive, config.positiveText);
            setViewText(R.id.tv_regular_negative, config.negativeText);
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

        // A left link click maps to dialogCallback.onShow and a right one to onDismiss. Both are
        // skipped when no callback is set.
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
