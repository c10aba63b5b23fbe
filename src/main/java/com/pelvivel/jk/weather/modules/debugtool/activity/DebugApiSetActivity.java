/*
 * Debug screen with four buttons; the generated binding routes each click to onViewClicked, and
 * every one of the four buttons just closes the activity.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.fission.R;

public class DebugApiSetActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_api_set);
        ButterKnife.bind(this);
    }

    /**
     * The same handler serves all four ids and finishes for each of them.
     */
    @OnClick({R.id.btn_dev, R.id.btn_test, R.id.btn_pre, R.id.btn_release})
    public void onViewClicked(View view) {
        view.getId();
        finish();
    }
}
