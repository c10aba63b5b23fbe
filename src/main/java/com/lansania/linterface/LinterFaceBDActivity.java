package com.lansania.linterface;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.lansania.base.BaseLockBdView;

import unnamed.StatusBarColorUtils;
import unnamed.WindowHelper;

public class LinterFaceBDActivity extends AppCompatActivity {

    @BindView(R.id.baseLockView)
    public BaseLockBdView baseLockBdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowHelper.setupWindow(getWindow());
        WindowHelper.setupLockScreenBd(this);


        setContentView(R.layout.zx_activity_lock_bd);
        ButterKnife.bind(this);

        // No null check is needed here, because ButterKnife.bind throws if baseLockView is
        // missing.
        baseLockBdView.onCreate(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Unbinder that bind returns is discarded, so the field is still set when onDestroy
        // runs.
        baseLockBdView.onDestroy((Activity) this);
    }

    @Override
    public void onPause() {
        super.onPause();
        baseLockBdView.onPause((Activity) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        baseLockBdView.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setStatusBar() {
        StatusBarColorUtils.setStatusBarColor(this);
        setLightStatusBar(this);
    }


    /**
     * SHOW_WHEN_LOCKED draws this window above the keyguard; DISMISS_KEYGUARD dismisses it only
     * when it is not secure.
     */
    public void setLockerWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }


    public void setLightStatusBar(Activity activity) {
        StatusBarColorUtils.setLightMode(activity);
    }
}
