package com.hy.jk.weather.modules.airquality.mvp.ui.newAir;

/**
 * Reports the use of the 24-hour forecast: shown, slid, and which hour (1-based) was clicked.
 */
public interface Hour24StatisticCallback {
    void showStatistic();

    void slidStatistic();

    void clickStatistic(int index);
}
