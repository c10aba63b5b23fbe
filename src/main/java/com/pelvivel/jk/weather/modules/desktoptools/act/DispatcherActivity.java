package com.pelvivel.jk.weather.modules.desktoptools.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * Entry of the desktop widgets' clicks: opens the main page with the click's extras (for example
 * KEY_JUMP_TYPE = JUMP_TYPE_15_DAYS and KEY_DAY_INDEX to open that day of the 15-day forecast)
 * and closes. isFromDispatcher keeps the hot-start splash from showing for this return to the app;
 * it is cleared when the app goes to the background.
 */
public class DispatcherActivity extends Activity {
    public static final String KEY_JUMP_TYPE = "jump_type";
    public static final String JUMP_TYPE_15_DAYS = "jump_type_15_days";
    public static final String KEY_DAY_INDEX = "day_index";

    public static boolean isFromDispatcher = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromDispatcher = true;
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
