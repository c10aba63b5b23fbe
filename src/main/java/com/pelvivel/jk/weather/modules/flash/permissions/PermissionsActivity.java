/*
 * Shows a privacy-terms screen that the user cannot leave with the back key. The only way out is
 * the next button, which logs a click event, returns RESULT_CANCELED to the caller and finishes.
 * Views are bound through ButterKnife in onCreate, and the same page-shown event is logged on
 * every resume and on every pause.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.fission.R;

import unnamed.EventTracker;

public class PermissionsActivity extends BaseBusinessActivity {

    @BindView(R.id.checkbox)
    public AppCompatCheckBox checkbox;
    @BindView(R.id.tv_user_protocol)
    public TextView tvUserProtocol;
    @BindView(R.id.button_next)
    public Button buttonNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Left empty so the system back action never finishes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here as well keeps it from reaching the default handling; every
        // other key passes through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.trackEvent("隐私条款页面展现");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackEvent("隐私条款页面展现");
    }


    @OnClick({R.id.checkbox, R.id.tv_user_protocol, R.id.button_next})
    @SuppressLint("Range")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the checkbox and on the protocol text are received but do nothing.
            case R.id.checkbox:
                break;
            case R.id.tv_user_protocol:
                break;
            case R.id.button_next:
                EventTracker.trackEvent("隐私条款点击下一步");
                setResult(RESULT_CANCELED);
                finish();

                break;
        }
    }
}
