package com.pelvivel.jk.weather.main.listener;

public interface MainWeatherCallback {
    /** Opens (true) or closes the city drawer; index tells which control asked. */
    void operateDrawer(boolean open, int index);

    /** The state of the page's background animation. */
    void operateBackgroudAnim(int visible);
}
