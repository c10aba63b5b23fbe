package com.pelvivel.jk.weather.main.event;

/**
 * Asks the main page to select the bottom tab at tabIndex.
 */
public class HomeTabEvent {
    public int tabIndex;

    public HomeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
