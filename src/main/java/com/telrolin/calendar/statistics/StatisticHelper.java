package com.telrolin.calendar.statistics;

import com.quatatec.statistics.NiuDataHelper;

/**
 * Reports clicks on the calendar pages.
 */
public class StatisticHelper {

    /**
     * A click on a function (e.g. "导航栏_日期选择") of a page (e.g. "calendar").
     */
    public static void trackClickFunction(String page, String function) {
        NiuDataHelper.trackClick(page + "_click", function, null);
    }
}
