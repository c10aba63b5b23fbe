package com.lansania.charge;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.R;
import com.lansania.base.BaseLockBdView;

import unnamed.WindowHelper;

/**
 * Uses the BD lock layout and setupLockScreenBd; unlike ChargeActivity it leaves key events to the
 * default handling, so Back still works.
 */
public class ChargeBDActivity extends AppCompatActivity {

    public BaseLockBdView baseLockBdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowHelper.setupWindow(getWindow());
        WindowHelper.setupLockScreenBd(this);


        setContentView(R.layout.zx_activity_lock_bd);
        baseLockBdView = findViewById(R.id.baseLockView);

        // findViewById returns null if the layout lacks baseLockView, so every lifecycle forward
        // checks first.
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

}
