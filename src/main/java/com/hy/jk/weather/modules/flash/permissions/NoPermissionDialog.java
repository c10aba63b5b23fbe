/*
 * A modal dialog that cannot be dismissed. It shows an HTML-formatted message and one confirm
 * button, and reports the tap through ConfirmCallback. Callers store the text and callback with
 * the setters and then show the dialog. onCreate inflates the layout and copies the stored values
 * into the views once.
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

public class NoPermissionDialog extends Dialog {

    private String message;
    private ConfirmCallback confirmCallback;
    private CancelCallback cancelCallback;
    private TextView titleView;
    private Button yesButton;
    private String cancelText;
    private String yesText;

    public NoPermissionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private void bindData() {
        // A null message or button text leaves the text defined in the layout. The message is
        // parsed as HTML, so its tags render as styling rather than as literal characters.
        if (message != null) {
            titleView.setText(Html.fromHtml(message));
        }

        if (yesText != null) {
            yesButton.setText(yesText);
        }
    }

    private void bindListeners() {
        // The click only forwards to the callback. The dialog stays open until the callback or
        // other code dismisses it.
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
     * A null yesText keeps the earlier text, but the callback is replaced even with null, which
     * leaves the button doing nothing.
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
        setContentView(R.layout.dialog_no_permission);
        // With both flags off, neither the back key nor a touch outside closes it. findViews must
        // come after setContentView. Values set after onCreate never reach the views, because
        // binding happens only here.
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
