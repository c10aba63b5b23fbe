package com.pelvivel.jk.weather.statistics;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * Page names for statistics.
 */
public class PageNameUtils {

    /** The page id of the bottom tab that is selected. */
    public static String getTabPosition() {
        return MainActivity.currentSelectTab;
    }
}
