/*
 * Prompts the user to turn on system notifications in a full-width dialog. It has a button that
 * opens the notification settings through NotificationUtil and a close icon. Both controls dismiss
 * the dialog when it is showing.
 */
package com.hy.jk.weather.updateVersion;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.utils.NotificationUtil;

public class OpenNotifyDialog extends AlertDialog implements View.OnClickListener {
    private final String TAG = OpenNotifyDialog.class.getSimpleName();
    private Activity activity;

    private Button openSettingsButton;
    private ImageView closeButton;

    public OpenNotifyDialog(Activity activity) {
        super(activity, R.style.dialog_style);
        this.activity = activity;
    }

    private void initViews() {
        openSettingsButton = findViewById(R.id.btn_go_open_system_notify);
        closeButton = findViewById(R.id.im_open_system_notify_close);
        openSettingsButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void showDialog() {
        // Skips showing when the dialog is already visible or the activity is finishing, because a
        // window on a finishing activity can fail to attach.
        if (!isShowing() && !activity.isFinishing()) {
            show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The settings screen is requested first, and then the dialog is dismissed if it is still
        // showing.
        if (id == R.id.btn_go_open_system_notify) {
            NotificationUtil.openNotificationSettings(activity);
            if (isShowing()) {
                dismiss();
            }
        } else if (id == R.id.im_open_system_notify_close) {
            if (isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the decor padding and setting a MATCH_PARENT width lets the dialog span the
        // screen width; these attributes are applied before the content is set.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // initViews relies on the inflated layout, so it runs after setContentView; run earlier,
        // findViewById would return null and the listener setup would throw.
        setContentView(R.layout.open_system_notify_dialog);
        initViews();
    }

    @Override
    public void show() {
        super.show();
    }
}
