package com.lansania.launcher;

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

public class LauncherBDActivity extends AppCompatActivity {

    @BindView(R.id.baseLockView)
    public BaseLockBdView baseLockBdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowHelper.setupWindow(getWindow());
        WindowHelper.setupLockScreenBd(this);


        setContentView(R.layout.zx_activity_lock_bd);
        // Must follow setContentView: the binding searches the decor view, and a missing
        // baseLockView makes it throw.
        ButterKnife.bind(this);

        if (baseLockBdView != null)
            baseLockBdView.onCreate(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseLockBdView != null)
            baseLockBdView.onDestroy((Activity) this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (baseLockBdView != null)
            baseLockBdView.onPause((Activity) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (baseLockBdView != null)
            baseLockBdView.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Not called from onCreate; it sets the status bar colour and then switches to light mode.
     */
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
