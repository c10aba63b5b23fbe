package com.lansania.launcher;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.R;
import com.lansania.base.BaseLockView;

import unnamed.WindowHelper;

@Route(path = "/app/LauncherActivity")
public class LauncherActivity extends AppCompatActivity {

    public BaseLockView baseLockBdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowHelper.setupWindow(getWindow());
        WindowHelper.setupLockScreen(this);


        setContentView(R.layout.zx_activity_lock);
        baseLockBdView = findViewById(R.id.baseLockView);

        // The layout may have no baseLockView, so each forwarded lifecycle call checks for null.
        if (baseLockBdView != null)
            baseLockBdView.onCreate(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseLockBdView != null)
            baseLockBdView.onDestroy(this);
    }

    // Every key is consumed here.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (baseLockBdView != null)
            baseLockBdView.onKeyDowns(keyCode, event);
        // Returning true even for Back means the default handling, which would finish the
        // activity, never runs.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (baseLockBdView != null)
            baseLockBdView.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (baseLockBdView != null)
            baseLockBdView.onResume(this);
    }
}
