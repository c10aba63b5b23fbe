/*
 * Shows a blocking tip as an HTML message with one confirm button, notifying a ConfirmCallback
 * when it is tapped. Configuration is stored in fields by the setters and applied once in
 * onCreate. The caller must therefore set the message, button text and callback before the first
 * show.
 */
package com.hy.jk.weather.modules.flash.permissions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.pelvivel.jk.weather.R;

public class PermissionTipDialog extends Dialog {

    private PermissionTipDialog.ConfirmCallback confirmCallback;
    private PermissionTipDialog.CancelCallback cancelCallback;
    private Button yesButton;
    private String yesText;
    private String message;
    private TextView titleView;
    private String cancelText;

    public PermissionTipDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only non-null values overwrite the layout's own text. Html.fromHtml turns markup such as
     * bold tags into styled spans in the title view.
     */
    private void bindData() {
        if (message != null) {
            titleView.setText(Html.fromHtml(message));
        }

        if (yesText != null) {
            yesButton.setText(yesText);
        }
    }

    private void bindListeners() {
        // The listener reads confirmCallback at click time, so a callback set after onCreate still
        // takes effect, although new text would not. Tapping does not dismiss the dialog by
        // itself.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
            }
        });
    }

    private void findViews() {
        yesButton = findViewById(R.id.yes);
        titleView = findViewById(R.id.title);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCancelAction(String cancelText, CancelCallback cancelCallback) {
        if (cancelText != null) {
            this.cancelText = cancelText;
        }
        this.cancelCallback = cancelCallback;
    }

    /**
     * Passing null text keeps the previous label. The callback field is always overwritten,
     * including with null.
     */
    public void setConfirmAction(String yesText, ConfirmCallback confirmCallback) {
        if (yesText != null) {
            this.yesText = yesText;
        }
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates dialog_no_permission, so the yes and title ids below must exist in that layout.
        // The non-cancelable flags make the confirm button the only built-in way to react.
        setContentView(R.layout.dialog_no_permission);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViews();
        bindData();
        bindListeners();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface CancelCallback {
        void onCancel();
    }
}
