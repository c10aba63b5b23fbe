package com.hy.jk.weather.helper;

import android.content.res.Configuration;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Tells whether the system is in dark mode.
 */
public class DarkModeHelper {
    private static final DarkModeHelper INSTANCE = new DarkModeHelper();

    public static DarkModeHelper getInstance() {
        return INSTANCE;
    }

    public boolean isDarkMode() {
        int mode = MainApp.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
